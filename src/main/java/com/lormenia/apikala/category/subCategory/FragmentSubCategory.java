/*
 * Shows one category's subcategory strip and a paged, searchable product list, and lets the user
 * change basket quantities from a bottom-sheet product card or a quantity dialog. Each screen
 * action calls a method on PSubCategory, which is constructed with this fragment. Results come
 * back through the IVSubCategory callbacks below, which redraw the lists, the basket badge and any
 * open sheet or dialog. Every product request sends the intent's "id", the saved address and city
 * ids, the app type and the current search text, with page 0 for a new query and the scroll
 * listener's page after that. The card and the counter dialog keep their views in fields, so the
 * callbacks that touch them rely on the matching show method having run first.
 */
package com.lormenia.apikala.category.subCategory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.category.subCategory.models.products.ProductList;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.customViews.EndlessRecyclerOnScrollListener;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentSubCategory extends Fragment implements IVSubCategory {

    /**
     * Root view inflated in onCreateView. initView finds every child through it, so it must be
     * assigned before initView runs.
     */
    private View view;
    private Toolbar toolbar;
    private ImageView imageViewBack, imageViewCart, imageViewDelete;
    /**
     * The name, price, count, plus, minus, discount and gram views belong to the bottom-sheet
     * product card. showDialogProduct reassigns them each time it opens, so refreshProductDialog
     * always draws into the card opened last.
     */
    private TextView textViewTitle, textViewCount, textViewBadge, textViewPrice, textViewUserPrice, textViewTop,
            textViewMinize, textViewName, textViewPlus, textViewBottom, textViewCountGeram;
    /**
     * Message label inside the counter dialog. showCounterDialog assigns it, and
     * validateCountSuccess writes the server's rejection message into it.
     */
    TextView textViewDec;
    private RecyclerView recyclerView;
    /**
     * Product image and promotion icon of the open bottom sheet, both set in showDialogProduct and
     * reused by refreshProductDialog.
     */
    private ImageView imageView, imageViewTop;
    /**
     * relativeLayoutPrg is the page-wide spinner for first loads, searches and refreshes.
     * relativeLayoutProgressPage is the loading view for further pages.
     * relativeLayoutProgressProduct is the spinner on the open card while a count change is
     * pending.
     */
    private RelativeLayout relativeLayoutPrg, relativeLayoutProgressPage, relativeLayoutProgressProduct;
    private AdapterRecSubCategory adapterRecSubCategory;
    private PSubCategory pSubCategory;
    private AVLoadingIndicatorView avLoadingIndicatorView, avLoadingIndicatorViewProduct;
    /**
     * The counter dialog and its layouts are rebuilt on every showCounterDialog call.
     * notifySelectionRec and validateCountSuccess read them later, so they expect a dialog to have
     * been opened at least once.
     */
    AdapterCounterSelectorSubCategory adapterCounterSelectorSubCategory;
    AlertDialog dialogCounter;
    LinearLayout linearLayoutEdittext, linearLayoutRec, linearLayoutProgressSelector;
    RecyclerView recyclerViewDialog;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerViewProducts;
    private AdapterRecSubProducts adapterRecSubProducts;
    /**
     * True while the product bottom sheet is on screen. Cart callbacks check it to decide whether
     * the sheet must be redrawn from the presenter's current item.
     */
    private boolean inShowingProduct = false;
    private CustomProgressDialog customProgressDialog;
    /**
     * Quantity picked from the counter dialog's option list, kept as text. Empty means nothing is
     * picked. It is reset whenever a dialog opens and filled by selectSelection.
     */
    private String selectedPos = "";
    private EditText editText;
    /**
     * Paging listener now attached to the product list. It is replaced whenever a new query
     * starts, and each instance reads the search text at the moment a page is requested.
     */
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container. The field is assigned before initView
        // because initView looks up every view through it.
        view = inflater.inflate(R.layout.fragment_sub_category, container, false);
        initView();
        return view;
    }

    /**
     * Loading view for the next page, shown by the scroll listener. getProductsSuccess and
     * getProductsFailed hide it again.
     */
    void showProgressView() {
        relativeLayoutProgressPage.setVisibility(View.VISIBLE);
    }

    void hideProgressView() {
        relativeLayoutProgressPage.setVisibility(View.GONE);
    }

    /**
     * Refreshes counts while the screen stays open. It shows the page spinner, asks the presenter
     * to update counts, then requests the badge count with "1", the saved mobile and the app type.
     * In this file, only getSubCategoryFailed, the product callbacks and refreshRow hide that
     * spinner.
     */
    public void refreshData() {
        relativeLayoutPrg.setVisibility(View.VISIBLE);
        pSubCategory.updateCount();
        pSubCategory.getBasketCount(
                "1",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
    }

    /**
     * Builds the screen and starts the first two requests. Listeners set near the top refer to
     * relativeLayoutPrg, recyclerViewProducts and linearLayoutManager, which are assigned further
     * down. This works because the lambdas run only on a later click, after initView has finished.
     */
    private void initView() {
        customProgressDialog = new CustomProgressDialog();
        // The presenter is created before the adapters because both adapters are constructed with
        // it.
        pSubCategory = new PSubCategory(this);
        toolbar = view.findViewById(R.id.toolbar);
        imageViewBack = view.findViewById(R.id.img_back);
        // Back finishes the hosting activity, not only this fragment.
        imageViewBack.setOnClickListener(view -> getActivity().finish());
        // The theme color is read from saved settings, with the orange default when nothing is
        // stored. Color.parseColor throws on text it cannot parse, so the stored value must be a
        // valid color string.
        int mainColor = Color.parseColor(Utils.getStringPreference(
                getContext(),
                BASE_PARAMS.APP_SETTING,
                BASE_PARAMS.APP_COLOR,
                "#ff7f00"
        ));
        avLoadingIndicatorView = view.findViewById(R.id.AVLoadingIndicatorView);
        avLoadingIndicatorView.setIndicatorColor(mainColor);
        textViewBottom = view.findViewById(R.id.txt_bottom_msg);
        textViewBottom.setText(
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_MIVE_MSG, "")
        );
        // The intent must carry an "id" extra, because equals is called on it directly. Only the
        // id "6" shows the bottom message; any other id hides it.
        if (getActivity().getIntent().getStringExtra("id").equals("6")) {
            textViewBottom.setVisibility(View.VISIBLE);
        } else {
            textViewBottom.setVisibility(View.GONE);
        }
        textViewBottom.setOnClickListener(view -> {
            // Dials using only the digits of the message, because every non-digit is stripped. For
            // example "Call 021-123" gives "tel:021123".
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + textViewBottom.getText().toString().replaceAll("[^0-9]", "")));
            startActivity(intent);
        });
        textViewBadge = view.findViewById(R.id.badge_text_view);
        // mutate gives the badge its own copy of the background drawable, so tinting it does not
        // recolor other views that share the resource. SRC mode replaces the shape's color with
        // mainColor.
        textViewBadge.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));

        imageViewCart = view.findViewById(R.id.img_cart);
        imageViewCart.setOnClickListener(view -> {
            // The shared GO_TO_BASKET flag is set before ActivityHome opens. CLEAR_TOP with
            // NEW_TASK brings up ActivityHome, and this activity is then finished.
            BASE_PARAMS.GO_TO_BASKET = true;
            Intent intent = new Intent(getContext(), ActivityHome.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        });

        imageViewDelete = view.findViewById(R.id.img_close);
        // The clear button resets the search. It removes the list's child views, installs a new
        // paging listener, empties the text field and asks for page 0 with an empty query.
        imageViewDelete.setOnClickListener(view -> {
            recyclerViewProducts.removeAllViews();
            endlessRecyclerOnScrollListener =
                    new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                        @Override
                        public void onLoadMore(int current_page) {
                            showProgressView();
                            pSubCategory.getProducts(
                                    getActivity().getIntent().getStringExtra("id"),
                                    "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                                    "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                                    editText.getText().toString(),
                                    current_page,
                                    BASE_PARAMS.SEARCH_COUNT
                            );
                        }
                    };
            recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
            relativeLayoutPrg.setVisibility(View.VISIBLE);
            // The text is cleared before the request, so getProducts reads and sends an empty
            // search string.
            editText.setText("");
            pSubCategory.getProducts(
                    getActivity().getIntent().getStringExtra("id"),
                    "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                    "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                    editText.getText().toString(),
                    0,
                    BASE_PARAMS.SEARCH_COUNT);
        });

        editText = view.findViewById(R.id.edittext_search);
        editText.setOnEditorActionListener((view, id, event) -> {
            // Only the keyboard's search action starts a query and consumes the event. Any other
            // action returns false and is left to the default handling.
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                recyclerViewProducts.removeAllViews();
                endlessRecyclerOnScrollListener =
                        new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                            @Override
                            public void onLoadMore(int current_page) {
                                showProgressView();
                                pSubCategory.getProducts(
                                        getActivity().getIntent().getStringExtra("id"),
                                        "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                                        "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                                        editText.getText().toString(),
                                        current_page,
                                        BASE_PARAMS.SEARCH_COUNT
                                );
                            }
                        };
                recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
                Utils.hideSoftKeyboard(getActivity());
                // A new query starts at page 0, with BASE_PARAMS.SEARCH_COUNT as the page size.
                pSubCategory.getProducts(
                        getActivity().getIntent().getStringExtra("id"),
                        "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                        "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                        Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                        editText.getText().toString(),
                        0,
                        BASE_PARAMS.SEARCH_COUNT
                );
                relativeLayoutPrg.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        });
        textViewTitle = view.findViewById(R.id.txt_title);
        textViewTitle.setText(getActivity().getIntent().getStringExtra("title"));
        relativeLayoutPrg = view.findViewById(R.id.rel_progress);
        relativeLayoutProgressPage = view.findViewById(R.id.rel_progress_loading_page);
        recyclerView = view.findViewById(R.id.rec_category);
        // The subcategory list gets its layout manager only later, in getSubCategorySuccess.
        adapterRecSubCategory = new AdapterRecSubCategory(pSubCategory);
        recyclerView.setAdapter(adapterRecSubCategory);
        recyclerViewProducts = view.findViewById(R.id.rec_products);
        linearLayoutManager = new LinearLayoutManager(getContext());
        adapterRecSubProducts = new AdapterRecSubProducts(pSubCategory);
        recyclerViewProducts.setLayoutManager(linearLayoutManager);
        recyclerViewProducts.setAdapter(adapterRecSubProducts);
        // A zero change duration makes notifyItemChanged redraw a row instantly after a count
        // update, without the cross-fade.
        recyclerViewProducts.getItemAnimator().setChangeDuration(0);
        endlessRecyclerOnScrollListener =
                new EndlessRecyclerOnScrollListener(linearLayoutManager, 0) {
                    @Override
                    public void onLoadMore(int current_page) {
                        showProgressView();
                        pSubCategory.getProducts(
                                getActivity().getIntent().getStringExtra("id"),
                                "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                                "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                                editText.getText().toString(),
                                current_page,
                                BASE_PARAMS.SEARCH_COUNT
                        );
                    }
                };
        recyclerViewProducts.setOnScrollListener(endlessRecyclerOnScrollListener);
        // Subcategories and the first product page are requested together. Their results come back
        // through separate callbacks, in whichever order they arrive.
        pSubCategory.getSubCategory(getActivity().getIntent().getStringExtra("id"));

        pSubCategory.getProducts(
                getActivity().getIntent().getStringExtra("id"),
                "" + Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_SELECTED_ADDRESS_ID, ""),
                "" + Utils.getStringPreference(getContext(),BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""),
                editText.getText().toString(),
                0,
                BASE_PARAMS.SEARCH_COUNT);
    }

    @Override
    public void getSubCategorySuccess(int size) {
        // A one-row horizontal grid makes the subcategories scroll sideways. The layout animation
        // is scheduled after the data refresh so the new items animate in.
        gridLayoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapterRecSubCategory.notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    @Override
    public void getSubCategoryFailed(String msg) {
        Utils.createToast(getActivity(), msg);
        relativeLayoutPrg.setVisibility(View.GONE);
    }

    @Override
    public void getProductsSuccess() {
        // The spinner is hidden first, even if the fragment is already detached. The context check
        // then skips the adapter refresh, the badge request and hiding the page loader whenever
        // the fragment has no context.
        relativeLayoutPrg.setVisibility(View.GONE);
        if (getContext() != null) {
            adapterRecSubProducts.notifyDataSetChanged();
            // A product load is followed by a badge request, so the cart count stays current after
            // every page or search.
            pSubCategory.getBasketCount(
                    "1",
                    Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                    Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, "")
            );
            hideProgressView();
        }
    }

    @Override
    public void getProductsFailed(String msg) {
        // A failure shows the message as a toast and hides both the page spinner and the next-page
        // loader, so neither stays on screen.
        Utils.createToast(getActivity(), msg);
        relativeLayoutPrg.setVisibility(View.GONE);
        hideProgressView();
    }

    @Override
    public void addToCartSimilarSuccess(int pos) {
        adapterRecSubProducts.notifyItemChanged(pos);
        pSubCategory.getBasketCount(
                "1",
                Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""),
                Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));

        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        if (inShowingProduct) {
            refreshProductDialog(pSubCategory.ProductListAtPos(pos));
        }
    }

    @Override
    public void addToCartSimilarFailed(String msg, int state, int position) {
        adapterRecSubProducts.notifyItemChanged(position);
        if (inShowingProduct) {
            refreshProductDialog(pSubCategory.ProductListAtPos(position));
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, state, false);
    }

    @Override
    public void getBasketCountSuccess(int count) {
        // Zero hides the badge. Any other value shows it as plain text, so 3 becomes "3".
        if (count == 0) {
            textViewBadge.setVisibility(View.GONE);
        } else {
            textViewBadge.setVisibility(View.VISIBLE);
            textViewBadge.setText(count + "");
        }
    }

    @Override
    public void changeRecPos(int currentPos) {
        adapterRecSubProducts.notifyItemChanged(currentPos);
    }

    @Override
    public void refreshRow() {
        adapterRecSubProducts.notifyDataSetChanged();
        relativeLayoutPrg.setVisibility(View.GONE);
    }

    @Override
    public void showCounterDialog(ProductList productList, int pos) {
        // Clears any option picked in an earlier dialog, so the confirm button starts with nothing
        // chosen.
        selectedPos = "";
        // The gram unit string selects the two-field layout. Every other unit, kilograms included,
        // uses the single-field layout in the else branch.
        if (productList.getUnit().equals("گرم")) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter =
                    new AlertDialog.Builder(getContext()).
                            create();
            Window window = dialogCounter.getWindow();
            // A transparent window background makes only the layout's own shape visible, with no
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageView = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewName = view.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());

            TextView textViewTitle = view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(productList.getUnit());

            EditText editTextCount = view.findViewById(R.id.edittext_count);
            EditText editTextCountKilo = view.findViewById(R.id.edittext_count_kilo);
            // The keyboard's next action on the kilo field moves focus to the gram field and
            // consumes the event.
            editTextCountKilo.setOnEditorActionListener((view13, id, event) -> {
                if (id == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextCount);
                    return true;
                }
                return false;
            });

            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            // The dialog starts in entry mode, with the text fields visible and both the option
            // list and the progress hidden. validateCountSuccess switches it to option mode on
            // rejection.
            linearLayoutEdittext.setVisibility(View.VISIBLE);

            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAddCount = view.findViewById(R.id.btn_add_count);
            int mainColor = Color.parseColor(Utils.getStringPreference(
                    getContext(),
                    BASE_PARAMS.APP_SETTING,
                    BASE_PARAMS.APP_COLOR,
                    "#ff7f00"
            ));
            AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorView.setIndicatorColor(mainColor);
            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAddCount.setOnClickListener(view12 -> {
                // At least one of the two fields must be filled. With both empty, the error is
                // shown on the kilo field and nothing is sent.
                if (editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals("")) {
                    editTextCountKilo.setError(getString(R.string.enter_selected_meghdar));
                } else {
                    // quantity is sent in kilos, grams padded to three decimal places
                    ParamsValidator paramsValidator = new ParamsValidator();
                    // With grams only, "5" becomes "0.005", "25" becomes "0.025" and "250" becomes
                    // "0.250". A gram entry longer than three digits matches none of the branches,
                    // and qty is left unset.
                    if (editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty("0.00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty("0.0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty("0." + editTextCount.getText().toString());
                        }
                    } else if (!editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals("")) {
                        // With kilos only, "2" becomes "2.000".
                        paramsValidator.setQty(editTextCountKilo.getText().toString() + ".000");
                    } else if (!editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {
                        // With both fields filled, the same padding applies after the kilos. For
                        // example, kilo "2" with gram "50" becomes "2.050", and with gram "5" it
                        // becomes "2.005".
                        if (editTextCount.getText().toString().length() == 1) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".00" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 2) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".0" + editTextCount.getText().toString());
                        } else if (editTextCount.getText().toString().length() == 3) {
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + "." + editTextCount.getText().toString());
                        }
                    }
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(productList.getSlug());
                    // Pos and slug travel with the request so that the reply can be applied to the
                    // right row.
                    pSubCategory.validateCount(paramsValidator, pos, productList.getSlug());
                    // The progress row shows until validateCountSuccess or validateCountFailed
                    // changes the dialog.
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                }
            });
            TextView txtMsg = view.findViewById(R.id.txt_msg_toast);

            Button buttonConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            buttonConfirmCounter.setOnClickListener(view1 -> {
                // Confirm needs an option picked from the list. With none picked, a unit-specific
                // message is shown inside the dialog and the phone vibrates.
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        txtMsg.setText(getString(R.string.no_selected_meghdar));
                    else {
                        txtMsg.setText(getString(R.string.no_selected_tedad));
                    }
                    txtMsg.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pSubCategory.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // While a picked option is being validated, back and outside touches cannot
                    // close the dialog.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            // Each dialog gets its own options adapter. notifySelectionRec and
            // validateCountSuccess refresh whichever adapter was created last.
            adapterCounterSelectorSubCategory = new AdapterCounterSelectorSubCategory(pSubCategory);
            recyclerViewDialog.setAdapter(adapterCounterSelectorSubCategory);
            // Focus goes to the kilo field first, since the kilo field comes before the gram field
            // in the typing order.
            Utils.requestFocus(getContext(), editTextCountKilo);
            dialogCounter.setView(view);
            dialogCounter.show();
            // The listener is set after show. On dismissal it sets the activity's soft input mode
            // to always hidden, so the keyboard does not come back on the page underneath.
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter =
                    new AlertDialog.Builder(getContext()).
                            create();
            Window window = dialogCounter.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);

            ImageView imageView = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textViewName = view.findViewById(R.id.txt_name);
            textViewName.setText(productList.getListName());

            TextView textViewTitle = view.findViewById(R.id.txt_title_counter);
            textViewTitle.setText(productList.getUnit());

            EditText editTextCount = view.findViewById(R.id.edittext_count);
            // Weight units get one hint and every other unit gets another. The same split chooses
            // the error and no-selection strings used below.
            if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                editTextCount.setHint("مقدار");
            else {
                editTextCount.setHint("تعداد");
            }

            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);

            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);

            Button buttonAddCount = view.findViewById(R.id.btn_add_count);
            int mainColor = Color.parseColor(Utils.getStringPreference(
                    getContext(),
                    BASE_PARAMS.APP_SETTING,
                    BASE_PARAMS.APP_COLOR,
                    "#ff7f00"
            ));
            AVLoadingIndicatorView avLoadingIndicatorView = view.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorView.setIndicatorColor(mainColor);
            buttonAddCount.getBackground().mutate().setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
            buttonAddCount.setTextColor(getContext().getResources().getColor(R.color.white));
            buttonAddCount.setOnClickListener(view12 -> {
                // An empty field shows a unit-specific error and sends nothing. A non-empty field
                // is sent exactly as typed, because this layout takes no kilo/gram split.
                if (editTextCount.getText().toString().equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        editTextCount.setError(getString(R.string.enter_selected_meghdar));
                    else {
                        editTextCount.setError(getString(R.string.enter_selected_tedad));
                    }
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(productList.getSlug());
                    pSubCategory.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard(getActivity(), editTextCount);
                }
            });
            TextView txtMsg = view.findViewById(R.id.txt_msg_toast);

            Button buttonConfirmCounter = view.findViewById(R.id.btn_confirm_counter);
            buttonConfirmCounter.setOnClickListener(view1 -> {
                if (selectedPos.equals("")) {
                    if (productList.getUnit().equals("کیلوگرم") || productList.getUnit().equals("گرم"))
                        txtMsg.setText(getString(R.string.no_selected_meghdar));
                    else {
                        txtMsg.setText(getString(R.string.no_selected_tedad));
                    }
                    txtMsg.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(productList.getSlug());
                    pSubCategory.validateCount(paramsValidator, pos, productList.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorSubCategory = new AdapterCounterSelectorSubCategory(pSubCategory);
            recyclerViewDialog.setAdapter(adapterCounterSelectorSubCategory);
            Utils.requestFocus(getContext(), editTextCount);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        }
    }

    @Override
    public void notifySelectionRec() {
        // Refreshes the options list, for example after a new option has been picked, so the
        // selection highlight moves.
        adapterCounterSelectorSubCategory.notifyDataSetChanged();
    }

    @Override
    public void selectSelection(String str) {
        // Stores the picked option's text for the confirm button, which sends it as the quantity.
        selectedPos = str;
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String slug) {
        // An accepted count parses the first entry of getSelectOptions as a float and applies it
        // through the presenter for pos and slug, so the reply must hold at least one numeric
        // option. On rejection the dialog moves to option mode: the server message goes to
        // textViewDec, and the entry fields and the progress are hidden.
        if (responseCountValidate.getResponse().getIsCorrect()) {
            pSubCategory.changeCount(Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()), pos, slug);
        } else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            textViewDec.setText(responseCountValidate.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            // The option grid uses two columns when there is more than one option, and one column
            // otherwise.
            if (adapterCounterSelectorSubCategory.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorSubCategory.notifyDataSetChanged();
        }
    }

    @Override
    public void validateCountFailed(String msg, int state) {
        // A failure closes any counter dialog first, then shows the message with its state in a
        // bottom message dialog.
        if (dialogCounter != null) {
            dialogCounter.dismiss();
        }
        customProgressDialog.showBottomMsgDialog(getActivity(), getContext(), msg, state, false);
    }

    /**
     * Shows the given spinner and passes the change to the presenter along with the row's pos and
     * slug. Callers here pass positive amounts to add and negative amounts to remove, in kilos for
     * gram products.
     */
    public void changeCount(float count, int pos, String slug, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        pSubCategory.changeCount(count, pos, slug, relativeLayout);
    }

    private static final int SCROLL_DIRECTION_UP = -1;

    @SuppressLint("SetTextI18n")
    private void refreshProductDialog(ProductList productList) {
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        // Loading the placeholder first clears the old picture. The card therefore never keeps a
        // stale image when the new URL is empty.
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl())) {
            // resize(600, 0) scales the image to 600 px wide, with the height following the aspect
            // ratio.
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .resize(600, 0)
                    .placeholder(R.color.white)
                    .into(imageView);
        }
        textViewName.setText(productList.getListName());
        Integer price = 0, uPrice = 0;
        String unit = "";
        // Raw prices are shown as is when the rial setting is on. Otherwise integer division by 10
        // turns them into tomans, so 12345 becomes 1234.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            unit = getContext().getString(R.string.rial);
            price = productList.getPrice();
            uPrice = productList.getUserPrice();
        } else {
            unit = getContext().getString(R.string.toman);
            price = productList.getPrice() / 10;
            uPrice = productList.getUserPrice() / 10;
        }
        // The Integer values are compared with equals, not ==, so equal prices match by value.
        // With equal prices only one label shows. Otherwise both show, and the user price gets the
        // line drawable as its background.
        if (productList.getPrice().equals(productList.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + unit);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + unit);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(uPrice) + " " + unit);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        // An inactive status or a stock of -999 puts the card into an unavailable state. The
        // status message replaces the price in red, plus and count are hidden, and a
        // zero-saturation matrix turns the image grey.
        if (!productList.getStatus() || productList.getStock() == -999) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(productList.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int mainColor = Color.parseColor(Utils.getStringPreference(
                    getContext(),
                    BASE_PARAMS.APP_SETTING,
                    BASE_PARAMS.APP_COLOR,
                    "#ff7f00"
            ));
            avLoadingIndicatorViewProduct.setIndicatorColor(mainColor);
            textViewPlus.getBackground().mutate()
                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (productList.getUserPrice().equals(productList.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                // The discount is computed from the raw prices, so the rial setting does not
                // change it. For example, user price 1000 and price 800 give (200 * 100) / 1000 =
                // 20%, and integer division drops any fraction.
                textViewTop.setText(((productList.getUserPrice() - productList.getPrice()) * 100) / productList.getUserPrice() + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(mainColor);
            }
            // Only products whose number-of-product is 1 get in-place plus and minus controls. For
            // the others the minus button is hidden and plus opens the details page.
            if (productList.getNumberOfProduct() == 1) {
                if (productList.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate()
                            .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (productList.getUnit().equals("گرم")) {
                        // Gram amounts are split into kilos and grams through rounded thousandths.
                        // For example, 1.25 gives 1250, so kilo 1 and gram 250 are shown on two
                        // lines. 0.3 shows only 300 grams, and 2.0 shows only 2 kilos.
                        int kilo = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        int geram = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0)
                            textViewCountGeram.setText(geram + " گرم");
                        else if (geram == 0) {
                            textViewCountGeram.setText(kilo + " کیلو");
                        } else {
                            textViewCountGeram.setText(kilo + " کیلو و\n" + geram + " گرم");
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        // Gram products disable plus when one more step would go past the stock.
                        // For example, count 0.5 plus step 250 / 1000 = 0.75 exceeds a stock of
                        // 0.7. A disabled plus loses its fill and takes mainColor as its text
                        // color.
                        if ((productList.getCountInBasket() + (productList.getStep() / 1000f)) > productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(null);
                            textViewPlus.setTextColor(mainColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        // Other units disable plus once the count reaches the stock, for example 5
                        // in the basket with a stock of 5.
                        if (productList.getCountInBasket() >= productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(null);
                            textViewPlus.setTextColor(mainColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        }
        // Plus shows the plus string when number-of-product is 1. Otherwise it shows a fixed
        // glyph, and both count labels are hidden.
        if (productList.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // Non-gram units show the count with a trailing ".0" removed, so 3.0 shows as "3" followed
        // by the unit. Gram products put "0" here, and their amount is shown in textViewCountGeram
        // instead.
        if (!productList.getUnit().equals("گرم")) {
            textViewCount.setText(("" + productList.getCountInBasket()).replaceAll("\\.0$", "") + " " + productList.getUnit().replace("گرم", ""));
        } else {
            textViewCount.setText("0".replace(".0", ""));
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void showDialogProduct(ProductList productList, int position) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_product_2, null);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        Window window = bottomSheetDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // These fields are reassigned on every opening, so later callbacks always redraw the sheet
        // that was opened last.
        textViewName = view.findViewById(R.id.txt_prd_name);
        textViewPrice = view.findViewById(R.id.txt_prd_price);
        textViewUserPrice = view.findViewById(R.id.txt_prd_user_price);
        textViewPlus = view.findViewById(R.id.txt_product_add);
        textViewCount = view.findViewById(R.id.txt_product_count);
        textViewMinize = view.findViewById(R.id.txt_product_minize);
        imageView = view.findViewById(R.id.img_prd);
        relativeLayoutProgressProduct = view.findViewById(R.id.progress_count);
        textViewTop = view.findViewById(R.id.txt_discount_top);
        imageViewTop = view.findViewById(R.id.img_product_promotion);

        textViewCountGeram = view.findViewById(R.id.txt_product_count_geram);
        avLoadingIndicatorViewProduct = view.findViewById(R.id.AVLoadingIndicatorView);
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(imageView);
        if (!TextUtils.isEmpty(productList.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext())
                    .load(productList.getImgUrl())
                    .placeholder(R.color.white)
                    .into(imageView);
        }
        textViewName.setText(productList.getListName());
        Integer price = 0, uPrice = 0;
        String unit = "";
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            unit = getContext().getString(R.string.rial);
            price = productList.getPrice();
            uPrice = productList.getUserPrice();
        } else {
            unit = getContext().getString(R.string.toman);
            price = productList.getPrice() / 10;
            uPrice = productList.getUserPrice() / 10;
        }

        if (productList.getPrice().equals(productList.getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + unit);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + unit);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(uPrice) + " " + unit);
            textViewUserPrice.setBackgroundResource(R.drawable.line);
        }
        relativeLayoutProgressProduct.setVisibility(View.GONE);
        if (!productList.getStatus() || productList.getStock() == -999) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(productList.getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int mainColor = Color.parseColor(Utils.getStringPreference(
                    getContext(),
                    BASE_PARAMS.APP_SETTING,
                    BASE_PARAMS.APP_COLOR,
                    "#ff7f00"
            ));
            avLoadingIndicatorViewProduct.setIndicatorColor(mainColor);
            textViewPlus.getBackground().mutate()
                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (productList.getUserPrice().equals(productList.getPrice())) {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            } else {
                textViewTop.setText(((productList.getUserPrice() - productList.getPrice()) * 100) / productList.getUserPrice() + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(mainColor);
            }
            if (productList.getNumberOfProduct() == 1) {
                if (productList.getCountInBasket() == 0) {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                } else {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate()
                            .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (productList.getUnit().equals("گرم")) {
                        int kilo = (int) Math.round(productList.getCountInBasket() * 1000) / 1000;
                        int geram = (int) Math.round(productList.getCountInBasket() * 1000) % 1000;
                        if (kilo == 0)
                            textViewCountGeram.setText(geram + " گرم");
                        else if (geram == 0) {

                            textViewCountGeram.setText(kilo + " کیلو");
                        } else {
                            textViewCountGeram.setText(kilo + " کیلو و\n" + geram + " گرم");
                        }
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        if ((productList.getCountInBasket() + (productList.getStep() / 1000f)) > productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(null);
                            textViewPlus.setTextColor(mainColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        if (productList.getCountInBasket() >= productList.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(null);
                            textViewPlus.setTextColor(mainColor);
                        } else {
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate()
                                    .setColorFilter(new PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                }
            } else {
                textViewMinize.setVisibility(View.GONE);
            }
        }
        if (productList.getNumberOfProduct() == 1) {
            textViewPlus.setText(getContext().getString(R.string.plus));
        } else {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }

        // Tapping the image closes the sheet, then opens the details page with the product list id
        // passed as text in "id".
        imageView.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
            getContext().startActivity(
                    new Intent(getContext(), ActivityProductDetails.class)
                            .putExtra("id", "" + productList.getProductListId())
            );
        });

        if (!productList.getUnit().equals("گرم")) {
            textViewCount.setText(("" + productList.getCountInBasket()).replaceAll("\\.0$", "") + " " + productList.getUnit().replace("گرم", ""));
        } else {
            textViewCount.setText("0".replace(".0", ""));
        }

        textViewCountGeram.setOnClickListener(view12 -> {
            // Tapping either count label opens the counter dialog only when the dialog setting is
            // on. It defaults to off when nothing is stored.
            if(Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
            showCounterDialog(productList, position);
        }
        });

        textViewCount.setOnClickListener(view12 -> {
            if(Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
            showCounterDialog(productList, position);
        }
        });

        textViewPlus.setOnClickListener(view12 -> {
            // For number-of-product 1, the first add uses the minimum: a gram minimum of 250
            // becomes 0.25, and other units add their whole minimum. Later adds use one step for
            // grams (250 gives 0.25) or 1 for other units. Plus is then disabled until a callback
            // redraws the sheet, which blocks a second tap while the change is in flight. Other
            // products open the details page instead.
            if (productList.getNumberOfProduct() == 1) {
                textViewCount.setVisibility(View.VISIBLE);
                textViewMinize.setVisibility(View.VISIBLE);
                if (productList.getCountInBasket() == 0) {
                    if (productList.getUnit().equals("گرم")) {
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getCountInBasket() == 0) {
                        if (productList.getUnit().equals("گرم")) {
                            changeCount(productList.getMinimum() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                        } else {
                            changeCount(productList.getMinimum().intValue(), position, productList.getSlug(), relativeLayoutProgressProduct);
                        }
                    } else if (productList.getUnit().equals("گرم")) {
                        changeCount(productList.getStep() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                    } else {
                        changeCount(1, position, productList.getSlug(), relativeLayoutProgressProduct);
                    }
                    textViewPlus.setEnabled(false);
                } else {
                    if (productList.getUnit().equals("گرم")) {
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (productList.getUnit().equals("گرم")) {
                        changeCount(productList.getStep() / 1000f, position, productList.getSlug(), relativeLayoutProgressProduct);
                    } else {
                        changeCount(1, position, productList.getSlug(), relativeLayoutProgressProduct);
                    }
                    textViewPlus.setEnabled(false);
                }
            } else {
                getContext().startActivity(
                        new Intent(getContext(), ActivityProductDetails.class)
                                .putExtra("id", "" + productList.getProductListId())
                );
            }
        });

        textViewMinize.setOnClickListener(view1 -> {
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + productList.getMinimum() / 1000f);
            // When the basket count equals the minimum, the whole minimum is removed. That minimum
            // is read as a whole number for unit products or divided by 1000 for grams. For
            // example, a minimum of 250 with a count of 0.25 removes 0.25 and leaves 0. Otherwise
            // one step or one unit is removed. The comparison uses exact float equality.
            if (productList.getCountInBasket() == productList.getMinimum().intValue() || productList.getCountInBasket() == productList.getMinimum() / 1000f) {
                if (productList.getUnit().equals("گرم")) {
                    changeCount((productList.getMinimum() / 1000f) * -1, position, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(productList.getMinimum().intValue() * -1, position, productList.getSlug(), relativeLayoutProgressProduct);
                }
            } else {
                if (productList.getUnit().equals("گرم")) {
                    changeCount((productList.getStep() / 1000f) * -1, position, productList.getSlug(), relativeLayoutProgressProduct);
                } else {
                    changeCount(-1, position, productList.getSlug(), relativeLayoutProgressProduct);
                }
            }
            // Minus stays disabled until a cart callback redraws the sheet and re-enables it.
            textViewMinize.setEnabled(false);
        });

        // The sheet is shown before the flag is set, and either cancel or dismiss clears the flag.
        // Cart callbacks therefore redraw the sheet only while it is actually on screen.
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

        inShowingProduct = true;
        bottomSheetDialog.setOnCancelListener(dialogInterface -> inShowingProduct = false);
        bottomSheetDialog.setOnDismissListener(dialogInterface -> inShowingProduct = false);
    }
}
