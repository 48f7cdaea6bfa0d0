/*
 * Offers a search with default or given parameters. Extending Serializable lets an implementation
 * travel as a Serializable extra.
 */
package com.lormenia.apikala.search.homeSearch;

import com.lormenia.apikala.search.models.search.ParamsSearchProducts;

import java.io.Serializable;

public interface InterfaceSearch extends Serializable {
    void doSearch();

    void doSearch(ParamsSearchProducts params);
}
