/*
 * Holds the data of a product detail screen and loads it from the server with Retrofit, reporting
 * each outcome to the IPProductDetails presenter given in the constructor. getProductDetails has
 * to run first. Its response fills productsGroup and the image, option, comment, category and
 * suggestion lists that the index-based getters serve. The option filters then narrow the second
 * and third option's value lists to the values that real products combine with the chosen ones,
 * starting from full value copies kept at load. Every request carries an encrypted elapsed-time
 * value, and each HTTP 200 handler shows a server popup when the body carries one.
 */
package com.lormenia.apikala.productDetails;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Owns the screen's data lists and network calls, and hands results to the presenter through
 * IPProductDetails callbacks.
 */
public class MProductDetails implements IMProductDetails {


    /**
     * Image URLs of the product as first loaded. They are filled once from the product response
     * and are not touched by setImageForPrd, so getAllImages can append them after the shown
     * images.
     */
    private ArrayList<String> imgLinks = new ArrayList<>();
    /**
     * Images currently shown. At load this list holds the same URLs as imgLinks, and
     * setImageForPrd replaces it wholesale, which is why the image count and getImageAtPos read
     * this list.
     */
    private ArrayList<String> imgLinksTemp = new ArrayList<>();


    /**
     * References to the loaded group's Option objects, captured at load. The filters put these
     * same objects back into productsGroup's option list after restoring their full values.
     */
    private List<Option> optionList = new ArrayList<>();

    /**
     * Full value lists of the second and third option, copied at load. These are the only
     * untouched copies, because filtering calls setValues on the shared Option objects, and the
     * values that were filtered out would otherwise be lost.
     */
    private List<Value> valueListOption2 = new ArrayList<>();
    private List<Value> valueListOption3 = new ArrayList<>();

    /**
     * Scratch lists holding the option entries of every product that contains the chosen
     * first-level value. They are rebuilt on each first-level filter and read only inside it.
     */
    private List<OptionsForProduct> optionsForProductListTwo = new ArrayList<>();
    private List<OptionsForProduct> optionsForProductListThree = new ArrayList<>();

    /**
     * Null until getProductDetails runs, then an empty group until the response arrives. Every
     * option getter and every filter dereferences it, so they need a loaded response first.
     */
    private ProductsGroup productsGroup;

    private List<ProductList> suggestedProducts = new ArrayList<>();
    private List<Comment> commentList = new ArrayList<>();
    private List<ListCategoryTree> listCategoryTree = new ArrayList<>();

    /**
     * Ids of the chosen value at each option level. The deselect paths reset levels two and three
     * to 0 and report 0 to the presenter, so 0 stands for no choice there.
     */
    private int levelOneSelectedPropertieId = 0;
    private int levelTwoSelectedPropertieId = 0;
    private int levelThreeSelectedPropertieId = 0;

    /**
     * Selection entries from the last successful count validation, for the main product or for a
     * suggested one. Each successful validation call replaces the list, and both updateSelected
     * methods change its flags.
     */
    private List<Selection> selectOptions = new ArrayList<>();

    private Context context;

    private IPProductDetails ipProductDetails;

    /**
     * The context is read once from the presenter and reused for preferences, the device id,
     * resource strings and popups.
     */
    public MProductDetails(IPProductDetails ipProductDetails) {
        this.context = ipProductDetails.getContext();
        this.ipProductDetails = ipProductDetails;
    }

    /**
     * Reads the stock flag of the loaded group. The log call dereferences productsGroup as well,
     * so both need the group to be set.
     */
    public boolean getStockStatus(){
        Log.d("askofokasjfo", "getStockStatus: "+productsGroup.isStockStatus());
        return productsGroup.isStockStatus();
    }

    public int getSelectionSize() {
        return selectOptions.size();
    }

    /**
     * position must be below getSelectionSize(); the list changes after each successful
     * validation.
     */
    public Selection getSelectionAtPos(int position) {
        return selectOptions.get(position);
    }

    public int getCommentListSize() {
        return commentList.size();
    }

    public Comment getCommentAtPos(int position) {
        return commentList.get(position);
    }

    public ListCategoryTree getListCategoryTreeAttPos(int position) {
        return listCategoryTree.get(position);
    }

    public int getListCategoryTreeSize() {
        return listCategoryTree.size();
    }

    public ProductList getProductsListAtPos(int position) {
        return suggestedProducts.get(position);
    }

    public int getSuggestedProductsSize() {
        return suggestedProducts.size();
    }

    /**
     * Options are read live from productsGroup, so after filtering these getters return the
     * narrowed value lists, not the load-time ones.
     */
    public Option getOptionsAtPos(int position) {
        return productsGroup.getOptions().get(position);
    }

    public int getOptionsSize() {
        return productsGroup.getOptions().size();
    }

    /**
     * Returns the live field rather than a copy, so a caller that changes the list changes this
     * model's state.
     */
    public ArrayList<String> getImgLinks() {
        return imgLinks;
    }

    /**
     * Returns the number of currently shown images in imgLinksTemp, which is the valid range for
     * getImageAtPos.
     */
    public int getProductImagesList() {
        return imgLinksTemp.size();
    }

    /**
     * Handles a user choosing a first-level value. It restores the second and third options to
     * their full value lists, keeps only the values some product pairs with the chosen value,
     * clears their selected flags and then notifies the presenter. Example with three options:
     * products A {10,21,31}, B {10,22,31} and C {11,21,32}; choosing 10 gathers the entries of A
     * and B, so level two becomes {21,22} and level three, after duplicate removal, becomes {31}.
     */
    public void filterLevel1Properties(int selectedLevelOnePropertisId) {

        levelOneSelectedPropertieId = selectedLevelOnePropertisId;

        // Cleared first because the loops below only append; stale entries from the previous
        // choice would otherwise widen the result.
        optionsForProductListTwo.clear();
        optionsForProductListThree.clear();

        List<Value> valuePassList2 = new ArrayList<>();
        List<Value> valuePassList3 = new ArrayList<>();

        // With fewer than two or more than three options nothing is gathered, the matching loops
        // below do not run, and only the presenter is notified.
        if (productsGroup.getOptions().size() == 2) {
            // Removing and re-adding the same Option object at index 1, after setValues resets it
            // to the full list, makes sure a narrowing left by an earlier filter does not shrink
            // the candidate set.
            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            // When a product has an entry equal to the chosen id, all of that product's entries
            // are appended, the first-level one included. Entries are later matched against option
            // value ids, so ids that belong to no option value are simply ignored.
            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == selectedLevelOnePropertisId) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        } else if (productsGroup.getOptions().size() == 3) {

            // Option 1 gets the same reset as in the two-option branch, followed by the same
            // product scan.
            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (selectedLevelOnePropertisId == productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId()) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

            // Option 2 is reset from valueListOption3, and the same scan fills the third-level
            // scratch list. Both scans gather the same products.
            productsGroup.getOptions().remove(2);
            optionList.get(2).setValues(valueListOption3);
            productsGroup.getOptions().add(2, optionList.get(2));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (selectedLevelOnePropertisId == productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId()) {
                        optionsForProductListThree.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        }

        // Level 2 values available for the selected level 1 value

        for (int m = 0; m < optionsForProductListTwo.size(); m++) {
            // Each matching value is deselected so that a choice made under the old first-level
            // value does not stay highlighted. A value is appended once per matching product
            // entry, so a value shared by several products appears here several times.
            for (int y = 0; y < productsGroup.getOptions().get(1).getValues().size(); y++) {

                if (optionsForProductListTwo.get(m).getOptionValueId().equals(productsGroup.getOptions().get(1).getValues().get(y).getValueId())) {
                    productsGroup.getOptions().get(1).getValues().get(y).setSelected(false);

                    valuePassList2.add(productsGroup.getOptions().get(1).getValues().get(y));
                }
            }
        }

        // In the two-option case the list is sorted (Collections.sort needs Value to be
        // Comparable) and set as option 1's values without a set pass.
        if (productsGroup.getOptions().size() == 2) {
            Collections.sort(valuePassList2);
            productsGroup.getOptions().get(1).setValues(valuePassList2);
        }

        // Level 3 values available for the selected level 1 value


        if (productsGroup.getOptions().size() == 3) {
            // Third-level matching runs only with three options, the only case in which option
            // index 2 exists.
            for (int m = 0; m < optionsForProductListThree.size(); m++) {
                for (int y = 0; y < productsGroup.getOptions().get(2).getValues().size(); y++) {

                    if (optionsForProductListThree.get(m).getOptionValueId() == productsGroup.getOptions().get(2).getValues().get(y).getValueId()) {
                        productsGroup.getOptions().get(2).getValues().get(y).setSelected(false);

                        valuePassList3.add(productsGroup.getOptions().get(2).getValues().get(y));
                    }
                }
            }

            // Repeats are collapsed through a HashSet, which relies on Value's equals and
            // hashCode, and the list is sorted again because the set loses the order. In the
            // example, {31,31} becomes {31}.
            HashSet<Value> valueHashSet = new HashSet<>();
            valueHashSet.addAll(valuePassList3);

            valuePassList3.clear();
            valuePassList3.addAll(valueHashSet);

            Collections.sort(valuePassList3);

            // Option 2 gets the narrowed third-level list, and option 1 gets the level-two list
            // after the same set-and-sort pass.
            productsGroup.getOptions().get(2).setValues(valuePassList3);
            valueHashSet.clear();
            valueHashSet.addAll(valuePassList2);
            valuePassList2.clear();
            valuePassList2.addAll(valueHashSet);
            Collections.sort(valuePassList2);
            productsGroup.getOptions().get(1).setValues(valuePassList2);

        }


        // The presenter gets the chosen id only after every option list is rebuilt, so a view
        // refresh sees the narrowed values.
        ipProductDetails.filterLevel1(levelOneSelectedPropertieId);
    }

    /**
     * Runs the same filtering as filterLevel1Properties, but from the product response before
     * getProductDetailsSuccess. It does not call the presenter's filterLevel1; the success
     * callback delivers the group and the selected id instead.
     */
    public void filterLevel1PropertiesFirstTime(int selectedLevelOnePropertisId) {
        levelOneSelectedPropertieId = selectedLevelOnePropertisId;

        optionsForProductListTwo.clear();
        optionsForProductListThree.clear();

        List<Value> valuePassList2 = new ArrayList<>();
        List<Value> valuePassList3 = new ArrayList<>();

        if (productsGroup.getOptions().size() == 2) {
            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == selectedLevelOnePropertisId) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        } else if (productsGroup.getOptions().size() == 3) {

            productsGroup.getOptions().remove(1);
            optionList.get(1).setValues(valueListOption2);
            productsGroup.getOptions().add(1, optionList.get(1));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (selectedLevelOnePropertisId == productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId()) {
                        optionsForProductListTwo.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

            productsGroup.getOptions().remove(2);
            optionList.get(2).setValues(valueListOption3);
            productsGroup.getOptions().add(2, optionList.get(2));

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (selectedLevelOnePropertisId == productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId()) {
                        optionsForProductListThree.addAll(productsGroup.getProducts().get(j).getOptionsForProduct());
                    }
                }
            }

        }

        // Level 2 values available for the selected level 1 value

        for (int m = 0; m < optionsForProductListTwo.size(); m++) {
            for (int y = 0; y < productsGroup.getOptions().get(1).getValues().size(); y++) {

                if (optionsForProductListTwo.get(m).getOptionValueId().equals(productsGroup.getOptions().get(1).getValues().get(y).getValueId())) {
                    productsGroup.getOptions().get(1).getValues().get(y).setSelected(false);

                    valuePassList2.add(productsGroup.getOptions().get(1).getValues().get(y));
                }
            }
        }

        if (productsGroup.getOptions().size() == 2) {
            Collections.sort(valuePassList2);
            productsGroup.getOptions().get(1).setValues(valuePassList2);
        }

        // Level 3 values available for the selected level 1 value


        if (productsGroup.getOptions().size() == 3) {
            for (int m = 0; m < optionsForProductListThree.size(); m++) {
                for (int y = 0; y < productsGroup.getOptions().get(2).getValues().size(); y++) {

                    if (optionsForProductListThree.get(m).getOptionValueId() == productsGroup.getOptions().get(2).getValues().get(y).getValueId()) {
                        productsGroup.getOptions().get(2).getValues().get(y).setSelected(false);

                        valuePassList3.add(productsGroup.getOptions().get(2).getValues().get(y));
                    }
                }
            }

            HashSet<Value> valueHashSet = new HashSet<>();
            valueHashSet.addAll(valuePassList3);

            valuePassList3.clear();
            valuePassList3.addAll(valueHashSet);

            Collections.sort(valuePassList3);

            productsGroup.getOptions().get(2).setValues(valuePassList3);
            valueHashSet.clear();
            valueHashSet.addAll(valuePassList2);
            valuePassList2.clear();
            valuePassList2.addAll(valueHashSet);
            Collections.sort(valuePassList2);
            productsGroup.getOptions().get(1).setValues(valuePassList2);
        }
    }

    /**
     * Handles choosing or clearing a second-level value. With three options, it narrows the third
     * option to the values found in products holding both the first-level choice and this value.
     * When the value is cleared, it narrows to the values found with the first-level choice alone.
     * With any other option count it only records the id.
     */
    public void filterLevelTwoProperties(int selectedLevelTwoPropertisId, boolean isSelected) {
        Log.d("ajofhaof", "filterLevel2: " + selectedLevelTwoPropertisId + "    " + isSelected);
        // getOptionsSize reads productsGroup live, so this is the current option count.
        if (getOptionsSize() == 3) {
            int selectedThirdLevelId = -1;
            boolean isThirdSelected = false;
            // Finds the index of the selected third-level value in the full list; if several are
            // flagged, the last one wins. The block below then leaves exactly that one selected,
            // so the third-level choice survives the rebuild.
            for (int y = 0; y < valueListOption3.size(); y++) {
                if (valueListOption3.get(y).isSelected()) {
                    selectedThirdLevelId = y;
                    isThirdSelected = true;
                }
            }


            if (isThirdSelected) {

                for (int y = 0; y < valueListOption3.size(); y++) {
                    valueListOption3.get(y).setSelected(false);
                }

                valueListOption3.get(selectedThirdLevelId).setSelected(true);
            } else {
                for (int y = 0; y < valueListOption3.size(); y++) {
                    valueListOption3.get(y).setSelected(false);
                }
            }

            // Option 2 is restored to the full list before narrowing, so values hidden by an
            // earlier second-level choice can come back.
            productsGroup.getOptions().get(2).setValues(valueListOption3);


            if (isSelected) {
                levelTwoSelectedPropertieId = selectedLevelTwoPropertisId;
                List<Value> valuePassList = new ArrayList<>();

                // For product j, isLevelOne and isLevelTwo become true once its entries contain
                // the first-level and second-level ids. The inner check then runs for each
                // remaining entry, so a value can be appended several times before the set below
                // removes the repeats. Example: first level 10, second level 21, products
                // {10,21,31} and {10,21,32} give {31,32}.
                for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                    boolean isLevelOne = false;
                    boolean isLevelTwo = false;

                    for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                        if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == levelOneSelectedPropertieId) {
                            isLevelOne = true;

                            for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                                if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == levelTwoSelectedPropertieId) {
                                    isLevelTwo = true;
                                }
                            }
                        }

                        if (isLevelOne && isLevelTwo) {
                            for (int k = 0; k < productsGroup.getOptions().get(2).getValues().size(); k++) {
                                for (int s = 0; s < productsGroup.getProducts().get(j).getOptionsForProduct().size(); s++) {
                                    if (productsGroup.getOptions().get(2).getValues().get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(s).getOptionValueId()) {
                                        valuePassList.add(productsGroup.getOptions().get(2).getValues().get(k));
                                    }
                                }
                            }
                        }
                    }
                }

                // The set pass removes the repeats added by the per-entry loop, and sorting
                // restores the order.
                HashSet<Value> valueHashSet = new HashSet<>();
                valueHashSet.addAll(valuePassList);

                valuePassList.clear();
                valuePassList.addAll(valueHashSet);

                Collections.sort(valuePassList);

                productsGroup.getOptions().get(2).setValues(valuePassList);

            } else {
                // Clearing the second level resets its id to 0 and widens the third option to
                // every value that appears in any product holding the first-level value.
                levelTwoSelectedPropertieId = 0;
                List<Value> valuePassList = new ArrayList<>();

                for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                    for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {

                        if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == levelOneSelectedPropertieId) {

                            for (int k = 0; k < valueListOption3.size(); k++) {
                                for (int s = 0; s < productsGroup.getProducts().get(j).getOptionsForProduct().size(); s++) {
                                    if (valueListOption3.get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(s).getOptionValueId()) {
                                        valuePassList.add(valueListOption3.get(k));
                                    }
                                }
                            }

                        }
                    }
                }

                HashSet<Value> valueHashSet = new HashSet<>();
                valueHashSet.addAll(valuePassList);

                valuePassList.clear();
                valuePassList.addAll(valueHashSet);

                Collections.sort(valuePassList);

                productsGroup.getOptions().get(2).setValues(valuePassList);
            }
        } else {
            // With no third level to narrow, only the id is stored. It is stored even on a
            // deselect, while the presenter below still receives 0.
            levelTwoSelectedPropertieId = selectedLevelTwoPropertisId;
        }


        // The presenter receives the chosen id, or 0 when the value was deselected.
        if (isSelected) {
            ipProductDetails.filterLevel2(levelTwoSelectedPropertieId);
        } else {
            ipProductDetails.filterLevel2(0);
        }

    }

    /**
     * Works like filterLevelTwoProperties with the roles swapped: a third-level choice narrows the
     * second option (index 1) to values found in products holding both the first-level and the
     * chosen third-level ids. There is no option-count check, so at least two options are
     * expected.
     */
    public void filterLevelThreeProperties(int selectedLevelThreePropertisId, boolean isSelected) {
        int selectedTwoLevelId = -1;
        boolean isTwoSelected = false;
        // Keeps at most one selected second-level value in the full list, the last one flagged,
        // before option 1 is restored to that full list.
        for (int y = 0; y < valueListOption2.size(); y++) {
            if (valueListOption2.get(y).isSelected()) {
                selectedTwoLevelId = y;
                isTwoSelected = true;
            }
        }


        if (isTwoSelected) {

            for (int y = 0; y < valueListOption2.size(); y++) {
                valueListOption2.get(y).setSelected(false);
            }

            valueListOption2.get(selectedTwoLevelId).setSelected(true);
        } else {
            for (int y = 0; y < valueListOption2.size(); y++) {
                valueListOption2.get(y).setSelected(false);
            }
        }

        productsGroup.getOptions().get(1).setValues(valueListOption2);


        // Example: first level 10, third level 31, products {10,21,31} and {10,22,31}; after the
        // set and sort, option 1 holds {21,22}.
        if (isSelected) {
            levelThreeSelectedPropertieId = selectedLevelThreePropertisId;
            List<Value> valuePassList = new ArrayList<>();

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                boolean isLevelOne = false;
                boolean isLevelThree = false;

                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {
                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == levelOneSelectedPropertieId) {
                        isLevelOne = true;

                        for (int i = 0; i < productsGroup.getProducts().get(j).getOptionsForProduct().size(); i++) {
                            if (productsGroup.getProducts().get(j).getOptionsForProduct().get(i).getOptionValueId() == levelThreeSelectedPropertieId) {
                                isLevelThree = true;
                            }
                        }
                    }

                    if (isLevelOne && isLevelThree) {
                        for (int k = 0; k < productsGroup.getOptions().get(1).getValues().size(); k++) {
                            for (int s = 0; s < productsGroup.getProducts().get(j).getOptionsForProduct().size(); s++) {
                                if (productsGroup.getOptions().get(1).getValues().get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(s).getOptionValueId()) {
                                    valuePassList.add(productsGroup.getOptions().get(1).getValues().get(k));
                                }
                            }
                        }
                    }
                }
            }

            HashSet<Value> valueHashSet = new HashSet<>();
            valueHashSet.addAll(valuePassList);

            valuePassList.clear();
            valuePassList.addAll(valueHashSet);

            Collections.sort(valuePassList);

            productsGroup.getOptions().get(1).setValues(valuePassList);


        } else {
            // Deselecting resets the id to 0 and lets option 1 show every second-level value found
            // in any product with the first-level value, whatever its third level.
            levelThreeSelectedPropertieId = 0;
            List<Value> valuePassList = new ArrayList<>();

            for (int j = 0; j < productsGroup.getProducts().size(); j++) {
                for (int t = 0; t < productsGroup.getProducts().get(j).getOptionsForProduct().size(); t++) {

                    if (productsGroup.getProducts().get(j).getOptionsForProduct().get(t).getOptionValueId() == levelOneSelectedPropertieId) {

                        for (int k = 0; k < valueListOption2.size(); k++) {
                            for (int s = 0; s < productsGroup.getProducts().get(j).getOptionsForProduct().size(); s++) {
                                if (valueListOption2.get(k).getValueId() == productsGroup.getProducts().get(j).getOptionsForProduct().get(s).getOptionValueId()) {
                                    valuePassList.add(valueListOption2.get(k));
                                }
                            }
                        }

                    }
                }
            }

            HashSet<Value> valueHashSet = new HashSet<>();
            valueHashSet.addAll(valuePassList);

            valuePassList.clear();
            valuePassList.addAll(valueHashSet);

            Collections.sort(valuePassList);

            productsGroup.getOptions().get(1).setValues(valuePassList);
        }

        // Reports the id, or 0 after a deselect, once option 1 is rebuilt.
        if (isSelected) {
            ipProductDetails.filterLevel3(levelThreeSelectedPropertieId);
        } else {
            ipProductDetails.filterLevel3(0);
        }

    }

    /**
     * Indexes the currently shown images, so position must be below getProductImagesList().
     */
    public String getImageAtPos(int position) {
        return imgLinksTemp.get(position);
    }

    /**
     * Replaces the shown images with the given URLs, leaves imgLinks unchanged, and then lets the
     * presenter refresh.
     */
    @Override
    public void setImageForPrd(List<String> imageURLS) {
        imgLinksTemp.clear();
        imgLinksTemp.addAll(imageURLS);

        ipProductDetails.setImageForPrdSuccess();
    }

    /**
     * Builds a new list of the shown images followed by the load-time images. If setImageForPrd
     * was never called, both halves hold the same load-time URLs, so the result is twice as long.
     */
    public ArrayList<String> getAllImages() {
        ArrayList<String> strings = new ArrayList<>();

        strings.addAll(imgLinksTemp);
        Log.d("fjpoasssfo", "initView: "+imgLinksTemp.size());
        strings.addAll(imgLinks);
        Log.d("fjpoasssfo", "initView: "+strings.size());
        return strings;
    }

    /**
     * Asks the server for the basket count and passes it to the presenter when the body code is
     * 200. Failures are only printed, so the presenter gets no callback for them.
     */
    @Override
    public void getBasketCount(String imei, String tkn, String token) {
        // Besides the caller's values, the query carries the Android ID, the stored user, app and
        // city ids ("0" if absent), the SDK level, a fixed "61" and an encrypted count of
        // milliseconds since the stored APP_TIME. APP_TIME must already be stored as a numeric
        // string, because Long.parseLong rejects anything else.
        Call<ResponseBasketsCount> call = WebService.getClientAPI().create(WebServicesInterface.BASKET_COUNT.class).get(imei,
                tkn, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), token,
                Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                , Build.VERSION.SDK_INT + ""
                , Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61"
                , Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        // Retrofit on Android delivers these callbacks on the main thread once the request
        // completes, so the presenter calls made here run there too.
        call.enqueue(new Callback<ResponseBasketsCount>() {
            @Override
            public void onResponse(Call<ResponseBasketsCount> call, Response<ResponseBasketsCount> response) {
                // Success is checked at two levels, the HTTP status and the code field in the
                // body. A body code other than 200 gets no callback here.
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipProductDetails.getBasketCountSuccess(response.body().getResponse());
                    }
                    // The popup does not depend on the body code. Here getContext() resolves to
                    // this model's method, not to the anonymous callback.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasketsCount> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Loads the product by slug. The success path fills every list the getters read, selects the
     * first value of the first option, and runs the first-level filter on it before the presenter
     * receives the group.
     */
    @Override
    public void getProductDetails(String imei, String tkn, String slug) {
        // productsGroup is replaced by an empty group before the request, which drops the previous
        // group. The other lists are only appended to, not cleared.
        productsGroup = new ProductsGroup();
        Call<ResponseProductInfo> call = WebService.getClientAPI().create(WebServicesInterface.GET_PRODUCT_INFO.class).get(imei, tkn, slug, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                , Build.VERSION.SDK_INT + ""
                , Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61"
                , Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseProductInfo>() {
            @Override
            public void onResponse(Call<ResponseProductInfo> call, Response<ResponseProductInfo> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        productsGroup = response.body().getResponse();

                        // Marks the first value of the first option as selected. This assumes that
                        // a non-empty option list has at least one value in its first option.
                        if (productsGroup.getOptions().size() > 0) {
                            productsGroup.getOptions().get(0).getValues().get(0).setSelected(true);
                        }

                        // These lists are filled from the group after it arrives, and the
                        // index-based getters read from them.
                        commentList.addAll(productsGroup.getCommentList());

                        imgLinks.addAll(productsGroup.getImageList());
                        imgLinksTemp.addAll(productsGroup.getImageList());
                        // optionList receives references to the same Option objects the group
                        // holds, which the filters later put back in.
                        optionList.addAll(productsGroup.getOptions());

                        listCategoryTree.addAll(response.body().getResponse().getListCategoryTree());
                        suggestedProducts.addAll(response.body().getResponse().getSuggestedProducts());

                        // The full value lists of options 1 and 2 are copied before any filter
                        // narrows them, and the filters restore from these copies.
                        if (optionList.size() == 2) {
                            valueListOption2.addAll(optionList.get(1).getValues());
                        }
                        if (optionList.size() == 3) {
                            valueListOption2.addAll(optionList.get(1).getValues());
                            valueListOption3.addAll(optionList.get(2).getValues());
                        }

                        // Runs the first-level filter for the value selected above, so the second
                        // and third options start narrowed to the combinations that exist for it.
                        if (optionList.size() > 0) {
                            filterLevel1PropertiesFirstTime(productsGroup.getOptions().get(0).getValues().get(0).getValueId());
                        }


                        // levelOneSelectedPropertieId was set by the filter just above. With no
                        // options it keeps its previous value, which is 0 on a new model.
                        ipProductDetails.getProductDetailsSuccess(productsGroup, levelOneSelectedPropertieId);

                    } else {
                        // For a body code other than 200, the server's own message goes to the
                        // presenter.
                        ipProductDetails.getProductDetailsFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    // A non-200 HTTP status reports the generic data-error string instead.
                    ipProductDetails.getProductDetailsFailed(getContext().getString(R.string.server_data_error_msg));
                }
            }

            @Override
            public void onFailure(Call<ResponseProductInfo> call, Throwable t) {
                t.printStackTrace();
                // On a network or parsing failure, the stack trace is printed and the server-error
                // string is reported.
                ipProductDetails.getProductDetailsFailed(getContext().getString(R.string.server_error_msg));
            }
        });
    }

    /**
     * Adds the main product to the cart. Body code 400 is reported with the out-of-stock icon, and
     * any other non-200 code with the data-error icon.
     */
    @Override
    public void addToCart(ParamsAddToCart paramsAddToCart) {
        // Only the caller-filled params object and the encrypted elapsed time are sent.
        Call<ResponseAddToCart> call = WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class).post(paramsAddToCart,
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseAddToCart>() {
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
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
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
     * Adds the suggested product at itemPos to the cart. On success it updates that product's
     * local basket count before telling the presenter which row changed. itemPos must index
     * suggestedProducts.
     */
    @Override
    public void addToCartSimilar(ParamsAddToCart paramsAddToCart, int itemPos) {
        Call<ResponseAddToCart> call = WebService.getClientAPI().create(WebServicesInterface.ADD_TO_CART.class).post(paramsAddToCart,
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {

                        // A direct add sets the count to the sent quantity, and any other add adds
                        // the quantity to the current count. Example: count 1.5 plus qty 0.25
                        // formats as "1.75" and is stored as 1.75; a direct add of qty 2 formats
                        // as "2" and stores 2.0.
                        if (paramsAddToCart.getDirectAdd()) {
                            // The pattern "0.##" keeps up to two fraction digits and drops
                            // trailing zeros, so 1.333 becomes "1.33". The explicit maximum
                            // repeats the same limit.
                            DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            decimalFormat.setMaximumFractionDigits(2);
                            String f = Utils.replacePersian(decimalFormat.format(paramsAddToCart.getQty()));
                            // The US-symbol DecimalFormat writes no grouping; any Arabic decimal
                            // separator is turned into "." so Float.parseFloat accepts the
                            // string.
                            f = f.replace("٫", ".");

                            suggestedProducts.get(itemPos).setCountInBasket(Float.parseFloat(f));
                        } else {
                            // The summed count gets the same formatting, so repeated adds stay
                            // rounded to two decimals.
                            DecimalFormat decimalFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            decimalFormat.setMaximumFractionDigits(2);
                            String f = Utils.replacePersian(decimalFormat.format(suggestedProducts.get(itemPos).getCountInBasket() + paramsAddToCart.getQty()));
                            f = f.replace("٫", ".");

                            suggestedProducts.get(itemPos).setCountInBasket(Float.parseFloat(f));
                        }

                        // Sent only after the row's count is updated, so a rebind of itemPos shows
                        // the new count.
                        ipProductDetails.addToCartSimilarSuccess(itemPos);


                    } else if (response.body().getCode() == 400) {
                        ipProductDetails.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_basket_out_of_stock, itemPos);
                    } else {
                        ipProductDetails.addToCartSimilarFailed(response.body().getMessage(), R.drawable.ic_data_error, itemPos);
                    }

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipProductDetails.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, itemPos);
                }
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                ipProductDetails.addToCartSimilarFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error, itemPos);
            }
        });
    }

    /**
     * Marks the product as a favourite. The presenter gets the server message on a body error, and
     * a generic string on an HTTP or network failure.
     */
    @Override
    public void favProduct(ParamsMakeFavorite paramsMakeFavorite) {
        Call<ResponseMakeFavorite> call = WebService.getClientAPI().create(WebServicesInterface.MAKE_FAV_PRODUCT.class).get(paramsMakeFavorite,
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseMakeFavorite>() {
            @Override
            public void onResponse(Call<ResponseMakeFavorite> call, Response<ResponseMakeFavorite> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        ipProductDetails.favProductSuccess();
                    } else {
                        ipProductDetails.favProductFailed(response.body().getMessage());
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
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
     * Fetches the basket's products and brings the suggested products' counts in line with them.
     */
    @Override
    public void updateCount() {
        Call<ResponseBasketProducts> call = WebService.getClientAPI().create(WebServicesInterface.BASKET_PRODUCTS.class).get(
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID),
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0")
                , Build.VERSION.SDK_INT + ""
                , Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61"
                , Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"),
                CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + "")
        );
        call.enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {

                    if (response.body().getCode() == 200) {

                        // All counts are zeroed first, so products no longer in the basket show 0
                        // rather than an old count.
                        for (int i = 0; i < suggestedProducts.size(); i++) {
                            suggestedProducts.get(i).setCountInBasket(0);
                        }

                        // BASE_PARAMS.basketModelsList is a static list shared beyond this screen,
                        // and it is replaced wholesale with the server's basket.
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());

                        // Matches by slug. If a slug appears more than once in the basket, the
                        // last entry's quantity wins.
                        for (int i = 0; i < suggestedProducts.size(); i++) {
                            for (int j = 0; j < BASE_PARAMS.basketModelsList.size(); j++) {
                                if (suggestedProducts.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug())) {
                                    suggestedProducts.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());
                                }
                            }
                        }
                    }

                    // Runs for any HTTP 200, even when the body code is not 200 and the counts
                    // were left unchanged.
                    ipProductDetails.refreshRow();

                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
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
     * Validates a quantity for the suggested product at pos. The params are completed here with
     * device and app fields. On success the returned selection options replace selectOptions
     * before the presenter is told, so getSelectionSize already reflects the new response.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int pos, String slug) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        Call<ResponseCountValidate> call = WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(paramsValidator
                , CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        ipProductDetails.validateCountSuccess(response.body(), pos, slug);
                    } else {
                        ipProductDetails.validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    ipProductDetails.validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                // Network failures use the server-error icon, unlike the data-error icon used for
                // HTTP and body errors.
                ipProductDetails.validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Single-choice selection: every entry is cleared, then only the one at pos takes isSelect, so
     * passing false leaves none selected. pos must index selectOptions.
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
     * Runs the same validation as validateCount, for the main product. No position is passed back,
     * and failures go to the main-product callbacks.
     */
    @Override
    public void validateCountMainProduct(ParamsValidator paramsValidator, String slug) {
        paramsValidator.setAndroidVersion(Build.VERSION.SDK_INT + "");
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));

        Call<ResponseCountValidate> call = WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(paramsValidator
                , CryptoManager.getShared().encrypt((System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))) + ""));
        call.enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        ipProductDetails.validateCountMainProductSuccess(response.body(), slug);
                    } else {
                        ipProductDetails.validateCountMainProductFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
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
     * Makes the same single-choice update as updateSelected, and both act on the shared
     * selectOptions list.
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
