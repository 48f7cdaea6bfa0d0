/*
 * Loads one product's page data from the server and keeps it in memory, so a presenter can read it
 * by position and narrow the variant values as the user picks them. getProductDetails fills the
 * product group, images, comments, category path and suggested products, plus saved full copies of
 * the value lists of the second and third options; it then runs a first level-one filter. Later,
 * the three filter methods rebuild the visible value lists of options 1 and 2 from those saved
 * copies, keeping only values found on products that carry the chosen values. The other calls
 * enqueue Retrofit requests for basket count, add to cart, favorites, basket refresh and count
 * validation, and report on the presenter given to the constructor. Count validation replaces the
 * choice list that the two updateSelected methods mark.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.baskets.ResponseBasketsCount;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.fav.model.ResponseMakeFavorite;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.productDetails.models.Comment;
import com.lormenia.apikala.productDetails.models.ListCategoryTree;
import com.lormenia.apikala.productDetails.models.Option;
import com.lormenia.apikala.productDetails.models.OptionsForProduct;
import com.lormenia.apikala.productDetails.models.Product;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;
import com.lormenia.apikala.productDetails.models.ResponseProductInfo;
import com.lormenia.apikala.productDetails.models.Value;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Model behind the product page. Its state lives as long as the instance, and getProductDetails
 * appends to its lists without clearing them, so a second successful load on one instance adds its
 * comments, images, options and suggestions to the first load's.
 */
public class MProductDetails implements IMProductDetails {
    private Context context;
    private IPProductDetails ipProductDetails;
    /**
     * Product group from the server. Its option list is the one the view reads, and the filters
     * replace the value lists of its entries at index 1 and 2.
     */
    private ProductsGroup productsGroup;
    /**
     * Images of the product as loaded. They are kept apart from imgLinksTemp so the shown images
     * can be swapped without losing these.
     */
    private ArrayList<String> imgLinks = new ArrayList<>();
    /**
     * Images listed first. This starts as the loaded images and is replaced as a whole by
     * setImageForPrd.
     */
    private ArrayList<String> imgLinksTemp = new ArrayList<>();
    /**
     * Options as they came from the server. The filters take an entry from here to put an option
     * back at its index before narrowing it again.
     */
    private List<Option> optionList = new ArrayList<>();
    /**
     * Every value of option index 1 as loaded. Each filter restores option 1 from this list, so
     * only the selected flags of its values ever change.
     */
    private List<Value> valueListOption2 = new ArrayList<>();
    /**
     * Every value of option index 2 as loaded. It stays empty unless the product has exactly three
     * options.
     */
    private List<Value> valueListOption3 = new ArrayList<>();
    /**
     * Option entries of each product that carries the chosen option-0 value. A product's full
     * entry list is added once for every entry of it that matches.
     */
    private List<OptionsForProduct> optionsForProductListTwo = new ArrayList<>();
    /**
     * Filled by the level-one filters from the same products as optionsForProductListTwo, and used
     * to narrow option index 2.
     */
    private List<OptionsForProduct> optionsForProductListThree = new ArrayList<>();
    private List<ProductList> suggestedProducts = new ArrayList<>();
    private List<Comment> commentList = new ArrayList<>();
    private List<ListCategoryTree> listCategoryTree = new ArrayList<>();
    /**
     * Value id chosen in option 0, and 0 before any choice. Both later filters keep only products
     * that carry this id.
     */
    private int levelOneSelectedPropertieId = 0;
    /**
     * Value id chosen in option 1, reset to 0 when that choice is removed.
     */
    private int levelTwoSelectedPropertieId = 0;
    /**
     * Value id chosen in option 2, reset to 0 when that choice is removed.
     */
    private int levelThreeSelectedPropertieId = 0;
    /**
     * Choices returned by the count validator. The list is replaced on each successful validation
     * and marked by updateSelected and updateSelectedMainProduct.
     */
    private List<Selection> selectOptions = new ArrayList<>();

    /**
     * Keeps the presenter's context. Every request uses it for preferences, the device id and
     * error strings.
     */
    public MProductDetails(IPProductDetails ctx) {
        context = ctx.getContext();
        ipProductDetails = ctx;
    }

    public int getSelectionSize() {
        return selectOptions.size();
    }

    /**
     * Positions index the list from the latest successful validation. A position outside it throws
     * IndexOutOfBoundsException.
     */
    public Selection getSelectionAtPos(int position) {
        return selectOptions.get(position);
    }

    /**
     * Counts the comments gathered by every successful load of this instance.
     */
    public int getCommentListSize() {
        return commentList.size();
    }

    public Comment getCommentAtPos(int postion) {
        return commentList.get(postion);
    }

    /**
     * Reads the category path filled from the product response.
     */
    public ListCategoryTree getListCategoryTreeAttPos(int postion) {
        return listCategoryTree.get(postion);
    }

    public int getListCategoryTreeSize() {
        return listCategoryTree.size();
    }

    /**
     * Positions match the suggested products, whose basket counts addToCartSimilar and updateCount
     * change in place.
     */
    public ProductList getProductsListAtPos(int postion) {
        return suggestedProducts.get(postion);
    }

    public int getSuggestedProductsSize() {
        return suggestedProducts.size();
    }

    /**
     * Reads the filtered option list of productsGroup, not optionList, so the values reflect the
     * latest filter call.
     */
    public Option getOptionsAtPos(int position) {
        return productsGroup.getOptions().get(position);
    }

    public int getOptionsSize() {
        return productsGroup.getOptions().size();
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show up in getAllImages as well.
     */
    public ArrayList<String> getImgLinks() {
        return imgLinks;
    }

    /**
     * Returns a count: the number of images in imgLinksTemp, which is the range getImageAtPos
     * accepts.
     */
    public int getProductImagesList() {
        return imgLinksTemp.size();
    }

    /**
     * Narrows option 1, and option 2 when there are three options, to the values found on products
     * that carry the chosen option-0 value. It clears their selected flags and then tells the
     * presenter. Example: products A {red, S}, B {red, M}, C {blue, L}; choosing red gathers A's
     * and B's entries [red, S, red, M], so option 1 ends up holding S and M in Value's sort order.
     */
    public void filterLevel1Properties(int selectedPropertie) {
        levelOneSelectedPropertieId = selectedPropertie;
        optionsForProductListTwo.clear();
        optionsForProductListThree.clear();
        List<Value> tempValueList2 = new ArrayList<>();
        List<Value> tempValueList3 = new ArrayList<>();
        // Each branch first puts back optionList's entry with the full saved values. Narrowing
        // therefore starts from every value and not from the previous choice's result.
        if (productsGroup.getOptions().size() == 2) {
            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            // The product's whole entry list is added, not only the matching entry, because the
            // next step needs the product's values for the other options.
            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == selectedPropertie) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        } else if (productsGroup.getOptions().size() == 3) {

            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (selectedPropertie == productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId()) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

            // With three options, the same products are gathered a second time into
            // optionsForProductListThree, so option 2 can be narrowed separately.
            productsGroup.getOptions().remove(2);
            optionList.get(2).setValues(valueListOption3);
            productsGroup.getOptions().add(2, optionList.get(2));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (selectedPropertie == productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId()) {
                        optionsForProductListThree.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }
        }
        // Every gathered entry is compared with every value of option 1. A value carried by two
        // matching products is copied once per product, so a list like [S, S] can build up here.
        for (int j = 0; j < optionsForProductListTwo.size(); j++) {
            for (int i = 0; i < productsGroup.getOptions().get(1).getValues().size(); i++) {
                if (optionsForProductListTwo.get(j).getOptionValueId().equals(productsGroup.getOptions().get(1).getValues().get(i).getValueId())) {
                    productsGroup.getOptions().get(1).getValues().get(i).setSelected(false);
                    tempValueList2.add(productsGroup.getOptions().get(1).getValues().get(i));
                }
            }
        }
        // With two options, the collected values are sorted as they stand, one entry per matching
        // product.
        if (productsGroup.getOptions().size() == 2) {
            Collections.sort(tempValueList2);
            productsGroup.getOptions().get(1).setValues(tempValueList2);
        }
        if (productsGroup.getOptions().size() == 3) {
            for (int j = 0; j < optionsForProductListThree.size(); j++) {
                for (int i = 0; i < productsGroup.getOptions().get(2).getValues().size(); i++) {
                    if (optionsForProductListThree.get(j).getOptionValueId() == (productsGroup.getOptions().get(2).getValues().get(i).getValueId())) {
                        productsGroup.getOptions().get(2).getValues().get(i).setSelected(false);
                        tempValueList3.add(productsGroup.getOptions().get(2).getValues().get(i));
                    }
                }
            }
            // The HashSet drops repeated values, using Value's equality, and loses their order.
            // The sort after it puts the list back in Value's natural order.
            Set<Value> tempValueList3Set = new HashSet<>();
            tempValueList3Set.addAll(tempValueList3);
            tempValueList3.clear();
            tempValueList3.addAll(tempValueList3Set);
            Collections.sort(tempValueList3);
            productsGroup.getOptions().get(2).setValues(tempValueList3);
            Set<Value> tempValueList2Set = new HashSet<>();
            tempValueList2Set.addAll(tempValueList2);
            tempValueList2.clear();
            tempValueList2.addAll(tempValueList2Set);
            Collections.sort(tempValueList2);
            productsGroup.getOptions().get(1).setValues(tempValueList2);
        }
        // Sends the active option-0 id so the presenter can redraw the narrowed lists.
        ipProductDetails.filterLevel1(levelOneSelectedPropertieId);
    }

    /**
     * Same narrowing as filterLevel1Properties, run right after loading. It does not call the
     * presenter here, because getProductDetails reports the full result through
     * getProductDetailsSuccess straight afterwards.
     */
    public void filterLevel1PropertiesFirstTime(int selectedPropertie) {
        levelOneSelectedPropertieId = selectedPropertie;
        optionsForProductListTwo.clear();
        optionsForProductListThree.clear();
        List<Value> tempValueList2 = new ArrayList<>();
        List<Value> tempValueList3 = new ArrayList<>();
        if (productsGroup.getOptions().size() == 2) {
            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == selectedPropertie) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        } else if (productsGroup.getOptions().size() == 3) {

            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (selectedPropertie == productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId()) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

            productsGroup.getOptions().remove(2);
            optionList.get(2).setValues(valueListOption3);
            productsGroup.getOptions().add(2, optionList.get(2));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (selectedPropertie == productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId()) {
                        optionsForProductListThree.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }
        }
        for (int j = 0; j < optionsForProductListTwo.size(); j++) {
            for (int i = 0; i < productsGroup.getOptions().get(1).getValues().size(); i++) {
                if (optionsForProductListTwo.get(j).getOptionValueId().equals(productsGroup.getOptions().get(1).getValues().get(i).getValueId())) {
                    productsGroup.getOptions().get(1).getValues().get(i).setSelected(false);
                    tempValueList2.add(productsGroup.getOptions().get(1).getValues().get(i));
                }
            }
        }
        if (productsGroup.getOptions().size() == 2) {
            Collections.sort(tempValueList2);
            productsGroup.getOptions().get(1).setValues(tempValueList2);
        }
        if (productsGroup.getOptions().size() == 3) {
            for (int j = 0; j < optionsForProductListThree.size(); j++) {
                for (int i = 0; i < productsGroup.getOptions().get(2).getValues().size(); i++) {
                    if (optionsForProductListThree.get(j).getOptionValueId() == (productsGroup.getOptions().get(2).getValues().get(i).getValueId())) {
                        productsGroup.getOptions().get(2).getValues().get(i).setSelected(false);
                        tempValueList3.add(productsGroup.getOptions().get(2).getValues().get(i));
                    }
                }
            }
            // One set is reused for both lists. It is cleared between them so option 1's values do
            // not mix into option 2's.
            Set<Value> tempValueList2Set = new HashSet<>();
            tempValueList2Set.addAll(tempValueList3);
            tempValueList3.clear();
            tempValueList3.addAll(tempValueList2Set);
            Collections.sort(tempValueList3);
            productsGroup.getOptions().get(2).setValues(tempValueList3);
            tempValueList2Set.clear();
            tempValueList2Set.addAll(tempValueList2);
            tempValueList2.clear();
            tempValueList2.addAll(tempValueList2Set);
            Collections.sort(tempValueList2);
            productsGroup.getOptions().get(1).setValues(tempValueList2);
        }
    }

    /**
     * Handles a choice or un-choice in option 1. With three options, it narrows option 2 to the
     * values on products that carry both the option-0 value and this value; when isAdd is false,
     * it uses products with the option-0 value alone. With fewer options it only records the id.
     * Either way, the presenter receives filterLevel2 with the current id, which is 0 after an
     * un-choice.
     */
    public void filterLevelTwoProperties(int selectedPropertie, boolean isAdd) {
        if (getOptionsSize() == 3) {
            int tempVal = -1;
            boolean containTrue = false;
            // Finds the last selected index among the saved option-2 values. With flags [false,
            // true, true], tempVal ends at 2.
            for (int i = 0; i < valueListOption3.size(); i++) {
                if (valueListOption3.get(i).isSelected()) {
                    tempVal = i;
                    containTrue = true;
                }
            }
            // Leaves at most one value selected, the last one found, so [false, true, true]
            // becomes [false, false, true]. When none is selected all stay false, and tempVal's -1
            // is never used as an index.
            if (containTrue) {
                for (int i = 0; i < valueListOption3.size(); i++) {
                    valueListOption3.get(i).setSelected(false);
                }
                valueListOption3.get(tempVal).setSelected(true);
            } else {
                for (int i = 0; i < valueListOption3.size(); i++) {
                    valueListOption3.get(i).setSelected(false);
                }
            }
            // Puts the full saved option-2 values back before narrowing, so the result does not
            // depend on the previous filter.
            productsGroup.getOptions().get(2).setValues(valueListOption3);

            if (isAdd) {

                levelTwoSelectedPropertieId = selectedPropertie;
                List<Value> tempList = new ArrayList<>();

                // isOneIn and isTwoIn are reset for each product. The test that uses them runs
                // inside the entry loop, so once both are true the product's option-2 values are
                // added again for every later entry; the set below removes those repeats.
                for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                    boolean isOneIn = false;
                    boolean isTwoIn = false;
                    for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                        // The inner scan over the same entries checks whether this product also
                        // carries the option-1 value, wherever it sits in the list. Example: A
                        // {red, S, cotton}, B {red, M, wool}; with red chosen, choosing S keeps
                        // only A, and option 2 becomes [cotton].
                        if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == levelOneSelectedPropertieId) {
                            for (int k = 0; k < productsGroup.getProducts().get(j).getOptionsForProduct().size(); k++) {
                                if (productsGroup.getProducts().get(j).getOptionsForProduct().get(k).getOptionValueId() == levelTwoSelectedPropertieId) {
                                    isTwoIn = true;
                                }
                            }
                            isOneIn = true;
                        }
                        if (isOneIn && isTwoIn) {
                            for (int k = 0; k < productsGroup.getOptions().get(2).getValues().size(); k++) {
                                for (int l = 0; l < productsGroup.getProducts().get(j).getOptionsForProduct().size(); l++) {
                                    if (productsGroup.getOptions().get(2).getValues().get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(l).getOptionValueId()) {
                                        tempList.add(productsGroup.getOptions().get(2).getValues().get(k));
                                    }
                                }
                            }
                        }
                    }
                }
                Set<Value> tempList2Set = new HashSet<>();
                tempList2Set.addAll(tempList);
                tempList.clear();
                tempList.addAll(tempList2Set);
                Collections.sort(tempList);
                productsGroup.getOptions().get(2).setValues(tempList);
            } else {
                // Un-choice: the id goes back to 0, and option 2 gets every saved value found on
                // any product with the option-0 value. For the products above, that is cotton and
                // wool.
                levelTwoSelectedPropertieId = 0;
                List<Value> tempList = new ArrayList<>();
                for (int i = 0; i < productsGroup.getProducts().size(); i++) {
                    for (int j = 0; j < productsGroup.getProducts().get(i).getOptionsForProduct().size(); j++) {
                        if (productsGroup.getProducts().get(i).getOptionsForProduct().get(j).getOptionValueId() == levelOneSelectedPropertieId) {
                            for (int k = 0; k < valueListOption3.size(); k++) {
                                for (int l = 0; l < productsGroup.getProducts().get(i).getOptionsForProduct().size(); l++) {
                                    if (valueListOption3.get(k).getValueId() == productsGroup.getProducts().get(i).getOptionsForProduct().get(l).getOptionValueId()) {
                                        tempList.add(valueListOption3.get(k));
                                    }
                                }
                            }
                        }
                    }
                }
                Set<Value> tempList2Set = new HashSet<>();
                tempList2Set.addAll(tempList);
                tempList.clear();
                tempList.addAll(tempList2Set);
                Collections.sort(tempList);
                productsGroup.getOptions().get(2).setValues(tempList);
            }
        } else {
            // With one or two options there is no third list to narrow, so only the chosen id is
            // stored.
            levelTwoSelectedPropertieId = selectedPropertie;
        }
        ipProductDetails.filterLevel2(levelTwoSelectedPropertieId);
    }

    /**
     * Mirror of filterLevelTwoProperties for a choice in option 2. It narrows option 1 to values
     * on products that carry the option-0 value and this value, or only the option-0 value when
     * isAdd is false. It has no option-count check and reads index 1, so the product needs at
     * least two options.
     */
    public void filterLevelThreeProperties(int selectedPropertie, boolean isAdd) {
        int tempVal = -1;
        boolean containTrue = false;
        // Same single-selection rule as in filterLevelTwoProperties, applied to the saved option-1
        // values. With none selected, the -1 in tempVal is never used.
        for (int i = 0; i < valueListOption2.size(); i++) {
            if (valueListOption2.get(i).isSelected()) {
                tempVal = i;
                containTrue = true;
            }
        }
        if (containTrue) {
            for (int i = 0; i < valueListOption2.size(); i++) {
                valueListOption2.get(i).setSelected(false);
            }
            valueListOption2.get(tempVal).setSelected(true);
        } else {
            for (int i = 0; i < valueListOption2.size(); i++) {
                valueListOption2.get(i).setSelected(false);
            }
        }
        // Puts the full saved option-1 values back before narrowing, so a later un-choice can
        // bring back values that an earlier choice removed.
        productsGroup.getOptions().get(1).setValues(valueListOption2);

        if (isAdd) {
            levelThreeSelectedPropertieId = selectedPropertie;
            List<Value> tempList = new ArrayList<>();

            // Example: A {red, S, cotton}, B {red, M, cotton}, C {red, L, wool}. With red chosen,
            // choosing cotton keeps A and B, and option 1 then holds S and M.
            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                boolean isOneIn = false;
                boolean isThreeIn = false;
                for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == levelOneSelectedPropertieId) {
                        for (int k = 0; k < productsGroup.getProducts().get(j).getOptionsForProduct().size(); k++) {
                            if (productsGroup.getProducts().get(j).getOptionsForProduct().get(k).getOptionValueId() == levelThreeSelectedPropertieId) {
                                isThreeIn = true;
                            }
                        }
                        isOneIn = true;
                    }
                    if (isOneIn && isThreeIn) {
                        for (int k = 0; k < productsGroup.getOptions().get(1).getValues().size(); k++) {
                            for (int l = 0; l < productsGroup.getProducts().get(j).getOptionsForProduct().size(); l++) {
                                if (productsGroup.getOptions().get(1).getValues().get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(l).getOptionValueId()) {
                                    tempList.add(productsGroup.getOptions().get(1).getValues().get(k));
                                }
                            }
                        }
                    }
                }
            }
            Set<Value> tempList2Set = new HashSet<>();
            tempList2Set.addAll(tempList);
            tempList.clear();
            tempList.addAll(tempList2Set);
            Collections.sort(tempList);
            productsGroup.getOptions().get(1).setValues(tempList);
        } else {
            // Un-choice restores every option-1 value found on a product with the option-0 value.
            // In the example above, that is S, M and L.
            levelThreeSelectedPropertieId = 0;
            List<Value> tempList = new ArrayList<>();
            for (int i = 0; i < productsGroup.getProducts().size(); i++) {
                for (int j = 0; j < productsGroup.getProducts().get(i).getOptionsForProduct().size(); j++) {
                    if (productsGroup.getProducts().get(i).getOptionsForProduct().get(j).getOptionValueId() == levelOneSelectedPropertieId) {
                        for (int k = 0; k < valueListOption2.size(); k++) {
                            for (int l = 0; l < productsGroup.getProducts().get(i).getOptionsForProduct().size(); l++) {
                                if (valueListOption2.get(k).getValueId() == productsGroup.getProducts().get(i).getOptionsForProduct().get(l).getOptionValueId()) {
                                    tempList.add(valueListOption2.get(k));
                                }
                            }
                        }
                    }
                }
            }
            Set<Value> tempList2Set = new HashSet<>();
            tempList2Set.addAll(tempList);
            tempList.clear();
            tempList.addAll(tempList2Set);
            Collections.sort(tempList);
            productsGroup.getOptions().get(1).setValues(tempList);
        }
        ipProductDetails.filterLevel3(levelThreeSelectedPropertieId);
    }

    /**
     * The position counts into imgLinksTemp only, the list whose size getProductImagesList
     * reports.
     */
    public String getImageAtPos(int position) {
        return imgLinksTemp.get(position);
    }

    /**
     * Replaces the listed images with the given ones and tells the presenter. imgLinks is left as
     * loaded.
     */
    @Override
    public void setImageForPrd(List<String> stringList) {
        imgLinksTemp.clear();
        imgLinksTemp.addAll(stringList);
        ipProductDetails.setImageForPrdSuccess();
    }

    /**
     * Builds a new list with imgLinksTemp's images first and the loaded images after. With temp
     * [a] and loaded [b, c] the result is [a, b, c]; right after loading, both halves hold the
     * same images.
     */
    public ArrayList<String> getAllImages() {
        ArrayList<String> allImg = new ArrayList<>();
        allImg.addAll(imgLinksTemp);
        allImg.addAll(imgLinks);
        return allImg;
    }


    /**
     * Requests the basket count for this user, city and device. The count reaches the presenter
     * only when both the HTTP status and the body code are 200.
     */
    @Override
    public void getBasketCount(String userId, String userToken, String cityId) {
        // The last argument encrypts the milliseconds elapsed since the APP_TIME preference. That
        // preference must hold a number, because its "" default makes Long.parseLong throw
        // NumberFormatException before the call is enqueued. The device id comes from
        // Settings.Secure.ANDROID_ID.
        WebService.getClientAPI()
                .create(WebServicesInterface.BASKET_COUNT.class)
                .get(userId,
                        userToken,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        cityId,
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))

                )
                .enqueue(new Callback<ResponseBasketsCount>() {
                    @Override
                    public void onResponse(Call<ResponseBasketsCount> call, Response<ResponseBasketsCount> response) {
                        // Only HTTP 200 is handled here. Other statuses produce no callback, and a
                        // transport failure only prints its stack trace.
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipProductDetails.getBasketCountSuccess(response.body().getResponse());
                            }
                            // A popup sent by the server is shown whatever the body code, so an
                            // error reply can also bring up a dialog.
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBasketsCount> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Returns the context taken from the presenter in the constructor.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Loads the product named by slug. On success it fills the instance's lists and runs the
     * first-time level-one filter, then reports success with the narrowed group and the chosen
     * option-0 id.
     */
    @Override
    public void getProductDetails(String userId, String userToken, String slug) {
        // The previous product group is dropped before the request, so productsGroup never holds
        // the old product while the call is in flight.
        productsGroup = new ProductsGroup();
        WebService.getClientAPI()
                .create(WebServicesInterface.GET_PRODUCT_INFO.class)
                .get(userId,
                        userToken,
                        slug,
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseProductInfo>() {
                    @Override
                    public void onResponse(Call<ResponseProductInfo> call, Response<ResponseProductInfo> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {

                                productsGroup = response.body().getResponse();
                                // Marks the first value of option 0 as selected. This needs option
                                // 0 to hold at least one value, otherwise get(0) throws.
                                if (productsGroup.getOptions().size() > 0) {
                                    productsGroup.getOptions().get(0).getValues().get(0).setSelected(true);
                                }
                                // addAll appends to lists that are not cleared here. A second
                                // successful load adds to what the first load left.
                                commentList.addAll(productsGroup.getCommentList());
                                imgLinks.addAll(productsGroup.getImageList());
                                imgLinksTemp.addAll(productsGroup.getImageList());
                                optionList.addAll(productsGroup.getOptions());
                                listCategoryTree.addAll(response.body().getResponse().getListCategoryTree());
                                suggestedProducts.addAll(response.body().getResponse().getSuggestedProducts());
                                // The full value copies are taken before any filter runs, because
                                // every filter restores from them. With one option, or more than
                                // three, both copies stay empty.
                                if (optionList.size() == 2) {
                                    valueListOption2.addAll(optionList.get(1).getValues());
                                }
                                if (optionList.size() == 3) {
                                    valueListOption2.addAll(optionList.get(1).getValues());
                                    valueListOption3.addAll(optionList.get(2).getValues());
                                }

                                // Runs the first-time filter on option 0's first value. The
                                // presenter then receives lists that are already narrowed, and
                                // levelOneSelectedPropertieId holds that value's id.
                                if (optionList.size() > 0) {
                                    filterLevel1PropertiesFirstTime(productsGroup.getOptions().get(0).getValues().get(0).getValueId());
                                }

                                ipProductDetails.getProductDetailsSuccess(productsGroup, levelOneSelectedPropertieId);

                            } else {
                                // For a body code other than 200, the server's own message goes to
                                // the presenter.
                                ipProductDetails.getProductDetailsFailed(response.body().getMessage());
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            // A non-200 HTTP status reports the data-error string. A transport
                            // failure below reports server_error_msg instead.
                            ipProductDetails.getProductDetailsFailed(getContext().getString(R.string.server_data_error_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseProductInfo> call, Throwable t) {
                        t.printStackTrace();
                        ipProductDetails.getProductDetailsFailed(getContext().getString(R.string.server_error_msg));
                    }
                });
    }

    /**
     * Posts the add-to-cart params. Body code 200 is success, 400 fails with the out-of-stock
     * icon, and any other code, HTTP status or transport failure fails with the data-error icon.
     */
    @Override
    public void addToCart(ParamsAddToCart ptAddToCart) {
        WebService.getClientAPI()
                .create(WebServicesInterface.ADD_TO_CART.class)
                .post(ptAddToCart,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseAddToCart>() {
                    @Override
                    public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipProductDetails.addToCartSuccess();
                            } else if (response.body().getCode() == 400) {
                                ipProductDetails.addToCartFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock);
                            } else {
                                ipProductDetails.addToCartFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipProductDetails.addToCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                        t.printStackTrace();
                        ipProductDetails.addToCartFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                    }
                });
    }

    /**
     * Adds a suggested product to the cart. On success, it updates that product's count in
     * suggestedProducts before telling the presenter, so the row at position can redraw without a
     * basket reload.
     */
    @Override
    public void addToCartSimilar(ParamsAddToCart paramsAddToCart, int position) {
        WebService.getClientAPI()
                .create(WebServicesInterface.ADD_TO_CART.class)
                .post(paramsAddToCart,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseAddToCart>() {
                    @Override
                    public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // With direct add, the count becomes qty; otherwise qty is added
                                // to the current count. Example: count 1.5 and qty 0.25 give 1.75,
                                // formatted "1.75"; count 2 and qty 1 format as "3".
                                if (paramsAddToCart.getDirectAdd()) {
                                    // The pattern 0.## with US symbols keeps at most two decimals
                                    // and drops trailing zeros. For example, 1.234 formats as
                                    // "1.23".
                                    DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    decimalFormat.setMaximumFractionDigits(2);
                                    String num = Utils.replacePersian(decimalFormat.format(paramsAddToCart.getQty()));
                                    // The text goes through Utils.replacePersian, and the
                                    // separator character named in replace() becomes a dot, so
                                    // Float.parseFloat receives a dotted decimal. Position must
                                    // still point at the same suggested product when the reply
                                    // arrives.
                                    suggestedProducts.get(position).setCountInBasket(Float.parseFloat(num.replace("\u066b", ".")));
                                } else {
                                    DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                                    decimalFormat.setMaximumFractionDigits(2);
                                    String num = Utils.replacePersian(decimalFormat.format(suggestedProducts.get(position).getCountInBasket() + paramsAddToCart.getQty()));
                                    suggestedProducts.get(position).setCountInBasket(Float.parseFloat(num.replace("\u066b", ".")));
                                }
                                // The presenter is told only after the count is stored, so it
                                // reads the new value for that row.
                                ipProductDetails.addToCartSimilarSuccess(position);
                            } else if (response.body().getCode() == 400) {
                                ipProductDetails.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock, position);
                            } else {
                                ipProductDetails.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_data_error, position);
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipProductDetails.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, position);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                        t.printStackTrace();
                        ipProductDetails.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, position);
                    }
                });
    }

    /**
     * Sends the favorite request. A body code of 200 is success; otherwise the server message goes
     * to the presenter. A non-200 status reports server_data_error_msg, and a transport failure
     * reports server_error_msg.
     */
    @Override
    public void favProduct(ParamsMakeFavorite ptFavoriteMake) {
        WebService.getClientAPI()
                .create(WebServicesInterface.MAKE_FAV_PRODUCT.class)
                .get(ptFavoriteMake,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseMakeFavorite>() {
                    @Override
                    public void onResponse(Call<ResponseMakeFavorite> call, Response<ResponseMakeFavorite> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                ipProductDetails.favProductSuccess();
                            } else {
                                ipProductDetails.favProductFailed(response.body().getMessage());
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipProductDetails.favProductFailed(getContext().getString(R.string.server_data_error_msg));
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseMakeFavorite> call, Throwable t) {
                        t.printStackTrace();
                        ipProductDetails.favProductFailed(getContext().getString(R.string.server_error_msg));

                    }
                });
    }

    /**
     * Reloads the basket contents and brings the basket counts of the suggested products in line
     * with them.
     */
    @Override
    public void updateCount() {
        WebService.getClientAPI()
                .create(WebServicesInterface.BASKET_PRODUCTS.class)
                .get(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"),
                        Build.VERSION.SDK_INT + "",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"),
                        "61",
                        Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseBasketProducts>() {
                    @Override
                    public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // All counts are zeroed first, so a suggested product that is no
                                // longer in the basket shows 0.
                                for (int i = 0; i < suggestedProducts.size(); i++) {
                                    suggestedProducts.get(i).setCountInBasket(0);
                                }
                                // BASE_PARAMS.basketModelsList is static and shared. It is
                                // replaced as a whole with the server's list, so any other reader
                                // of it sees this result.
                                BASE_PARAMS.basketModelsList.clear();
                                BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                                for (int i = 0; i < suggestedProducts.size(); i++) {
                                    for (int j = 0; j < BASE_PARAMS.basketModelsList.size(); j++) {
                                        // Matches by slug, and when a slug occurs more than once,
                                        // the last entry's qty wins. Example: the basket holds
                                        // slug x with qty 2, so suggested product x gets 2 and the
                                        // rest stay 0.
                                        if (suggestedProducts.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug())) {
                                            suggestedProducts.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                                        }
                                    }
                                }
                            }
                            // refreshRow runs on every HTTP 200, even when the body code is not
                            // 200 and the counts were left untouched.
                            ipProductDetails.refreshRow();
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Makes the validator choices single-select: every flag is cleared, then pos is set to
     * isSelect, so isSelect false leaves none selected. pos must lie within the list from the last
     * validation.
     */
    @Override
    public void updateSelected(int pos, boolean isSelect) {
        for (int i = 0; i < selectOptions.size(); i++) {
            selectOptions.get(i).setSelect(false);
        }
        selectOptions.get(pos).setSelect(isSelect);
        ipProductDetails.notifySelectionRec();
    }

    /**
     * Writes device, app, customer and city fields into the caller's params object before posting,
     * so that object is changed by this call.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int position, String event) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI()
                .create(WebServicesInterface.COUNT_VALIDATOR.class)
                .post(paramsValidator,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseCountValidate>() {
                    @Override
                    public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                // On success, the choice list is replaced before the presenter is
                                // called, so the presenter can read the new choices through
                                // getSelectionSize and getSelectionAtPos.
                                selectOptions.clear();
                                selectOptions.addAll(response.body().getResponse().getSelectOptions());
                                ipProductDetails.validateCountSuccess(response.body(), position, event);
                            } else {
                                ipProductDetails.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipProductDetails.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                        t.printStackTrace();
                        // A transport failure uses the server-error icon, while a non-200 reply or
                        // a failing body code uses the data-error icon.
                        ipProductDetails.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    /**
     * Same request and handling as validateCount, for the main product: no position is carried,
     * and the MainProduct callbacks are used.
     */
    @Override
    public void validateCountMainProduct(ParamsValidator paramsValidator, String event) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI()
                .create(WebServicesInterface.COUNT_VALIDATOR.class)
                .post(paramsValidator,
                        CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, "")) + ""))
                )
                .enqueue(new Callback<ResponseCountValidate>() {
                    @Override
                    public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                        if (response.code() == 200) {
                            if (response.body().getCode() == 200) {
                                selectOptions.clear();
                                selectOptions.addAll(response.body().getResponse().getSelectOptions());
                                ipProductDetails.validateCountMainProductSuccess(response.body(), event);
                            } else {
                                ipProductDetails.validateCountMainProductFailed(response.body().getMessage(), R.drawable.ic_data_error);
                            }
                            if (response.body().getPopUp() != null) {
                                CustomProgressDialog customProgressDialog = new CustomProgressDialog();
                                customProgressDialog.showDialogWebService(getContext(),
                                        response.body().getPopUp().getText(),
                                        response.body().getPopUp().getImageLink(),
                                        response.body().getPopUp().getLink(),
                                        response.body().getPopUp().getButtonText());
                            }
                        } else {
                            ipProductDetails.validateCountMainProductFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                        t.printStackTrace();
                        ipProductDetails.validateCountMainProductFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
                    }
                });
    }

    /**
     * Same single-select marking as updateSelected, on the same list replaced by either validation
     * call.
     */
    @Override
    public void updateSelectedMainProduct(int pos, boolean isSelect) {
        for (int i = 0; i < selectOptions.size(); i++) {
            selectOptions.get(i).setSelect(false);
        }
        selectOptions.get(pos).setSelect(isSelect);
        ipProductDetails.notifySelectionRec();
    }
}
