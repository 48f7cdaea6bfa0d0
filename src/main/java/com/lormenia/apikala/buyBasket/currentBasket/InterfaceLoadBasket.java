/*
 * Declares a single callback, loadBasket, with no arguments or result.
 */
package com.lormenia.apikala.buyBasket.currentBasket;

public interface InterfaceLoadBasket {
    void loadBasket();
}
