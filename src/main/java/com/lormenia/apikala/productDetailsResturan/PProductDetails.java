/*
 * Sits between the product-details screen (IVProductDetails) and its data model (MProductDetails).
 * It binds list rows and relays network results between them. Requests from the screen, such as
 * loading details, adding to cart, favoriting, validating counts and fetching the basket count, go
 * on to the model. The model answers through the matching Success and Failed methods here, which
 * pass straight on to the screen. The bind methods read row data from the model by position and
 * fill comment, selection, similar-product, image, category and property holders. Quantity buttons
 * on similar products build an add-to-cart request in changeCount and send it through the model's
 * addToCartSimilar.
 */
package com.lormenia.apikala.productDetailsResturan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.category.subCategory.ActivitySubCategory;
import com.lormenia.apikala.fav.model.ParamsMakeFavorite;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.models.Comment;
import com.lormenia.apikala.productDetails.models.ListCategoryTree;
import com.lormenia.apikala.productDetails.models.Option;
import com.lormenia.apikala.productDetails.models.ProductList;
import com.lormenia.apikala.productDetails.models.ProductsGroup;
import com.lormenia.apikala.productDetailsResturan.adapters.AdapterPropertie;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderCategoryTiny;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderComment;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderProductImages;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderProperites;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderSimilarProducts;
import com.lormenia.apikala.productDetailsResturan.productImageViewer.ActivityProductImageViewer;
import com.lormenia.apikala.search.holder.ViewHolderSelectorCounter;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no row data of its own: every size and item comes from the model on each call, so adapters
 * always see the model's current lists.
 */
public class PProductDetails implements IPProductDetails {
    private IVProductDetails ivProductDetails;
    private MProductDetails mProductDetails;
    private Context context;
    /**
     * The context is taken from the view once, so the view must be able to return it at
     * construction time. The model is created last and is given this presenter, which it uses for
     * its Success and Failed callbacks.
     */
    public PProductDetails(IVProductDetails ivProductDetails) {
        context=ivProductDetails.getContext();
        this.ivProductDetails = ivProductDetails;
        this.mProductDetails = new MProductDetails(this);
    }


    /**
     * Row count for the similar-products adapter, read live from the model.
     */
    public int getSuggestedProductsSize() {

        return mProductDetails.getSuggestedProductsSize();
    }


    @Override
    public Context getContext() {

        return context;
    }

    /**
     * Starts the details load in the model; the outcome arrives later through
     * getProductDetailsSuccess or getProductDetailsFailed.
     */
    @Override
    public void getProductDetails(String owner, String repository, String authorization) {
        mProductDetails.getProductDetails(owner, repository, authorization);
    }

    @Override
    public void getProductDetailsSuccess(ProductsGroup productDetails, int selectionPos) {
        ivProductDetails.getProductDetailsSuccess(productDetails, selectionPos);
    }

    /**
     * Fills one comment row. The rate label is hidden for a negative rate; otherwise it is green
     * at 2.5 and above and red below, so a rate of 3 shows green, 2 shows red and -1 hides the
     * label.
     */
    public void onBindViewHolderComment(ViewHolderComment holder, int position) {
        Comment comment = mProductDetails.getCommentAtPos(position);
        holder.textViewComment.setText(comment.getText());
        holder.textViewTitle.setText(comment.getUserName());
        if (comment.getRate() >= 0) {
            if (comment.getRate() >= 2.5) {
                holder.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.green_500));
            } else {
                holder.textViewCommentRate.setTextColor(getContext().getResources().getColor(R.color.red_500));

            }
            holder.textViewCommentRate.setVisibility(View.VISIBLE);
            holder.textViewCommentRate.setText("امتیاز کاربر به این کالا : " + comment.getRate());
        } else {
            holder.textViewCommentRate.setVisibility(View.GONE);
        }
        // Like state 1 tints the background and like icon green, 2 tints the background and unlike
        // icon red, and 3 clears both icons on a grey background. Any other value changes nothing,
        // so a recycled holder keeps whatever the previous row set.
        if (comment.getLikeState() == 1) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.green_500);
            holder.imageViewLike.setColorFilter(ContextCompat.getColor(context, R.color.green_500), android.graphics.PorterDuff.Mode.SRC_IN);
            holder.imageViewUnlike.setColorFilter(null);
        } else if (comment.getLikeState() == 2) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.red_500);
            holder.imageViewLike.setColorFilter(null);
            holder.imageViewUnlike.setColorFilter(ContextCompat.getColor(context, R.color.red_500), android.graphics.PorterDuff.Mode.SRC_IN);

        } else if (comment.getLikeState() == 3) {
            holder.relativeLayoutBg.setBackgroundResource(R.color.grey_200);
            holder.imageViewLike.setColorFilter(null);
            holder.imageViewUnlike.setColorFilter(null);

        }
    }

    /**
     * Binds one selection chip: orange with white text when selected, grey outline with dark text
     * when not.
     */
    public void ViewHolderSelectorCounter(ViewHolderSelectorCounter holder, int position) {
        Selection selection = mProductDetails.getSelectionAtPos(position);
        holder.textView.setText(selection.getSelectView());
        if (selection.getSelect()) {
            holder.textView.setBackgroundResource(R.drawable.selector_btn_orange_round);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            holder.textView.setBackgroundResource(R.drawable.bg_btn_round_grey_stroke);
            holder.textView.setTextColor(getContext().getResources().getColor(R.color.grey_700));

        }
        // The listener captures this row's position and Selection. A tap toggles the selected flag
        // in the model, then hands the selection's options to the view so it can react.
        holder.textView.setOnClickListener(v -> {
            Utils.createVibrateFeedback(getContext());

            mProductDetails.updateSelected(position, !selection.getSelect());
            ivProductDetails.selectSelection(selection.getSelectOptions());
        });
    }

    public int getListCategoryTreeSize() {
        return mProductDetails.getListCategoryTreeSize();
    }

    public int getCommentListSize() {
        return mProductDetails.getCommentListSize();
    }

    /**
     * Binds one similar-product card: image, name, prices, discount badge, stock state, basket
     * counter and every click handler.
     */
    public void onBindViewHolderSimilarProducts(ViewHolderSimilarProducts holder, int position) {
        ProductList properFilter = mProductDetails.getProductsListAtPos(position);
        // Both counter buttons are re-enabled on every bind because the click handlers below
        // disable them while a cart request is running. A rebind of the row is what makes them
        // tappable again.
        holder.textViewMinize.setEnabled(true);
        holder.textViewPlus.setEnabled(true);
        // The placeholder is loaded first so a recycled row never keeps the previous product's
        // picture. It stays in place when the image URL is empty.
        PicassoTrustAll.getInstance(getContext())
                .load(R.drawable.placeholder)
                .into(holder.imageView);
        if (!TextUtils.isEmpty(properFilter.getImgUrl())) {
            PicassoTrustAll.getInstance(getContext())
                    .load(properFilter.getImgUrl())
                    .resize(600, 0)
                    .placeholder(R.color.white)
                    .into(holder.imageView);

        }
        holder.textViewName.setText(properFilter.getListName());
        Integer userPrice = 0;
        Integer price = 0;
        String currencyString;
        // The rial preference defaults to false, so prices show in toman unless the user has
        // turned rial on.
        if (Utils.getBooleanPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            currencyString = context.getString(R.string.rial);
            price = (properFilter.getPrice());
            userPrice = (properFilter.getUserPrice());

        } else {
            currencyString = context.getString(R.string.toman);
            // Toman values use integer division by 10, so a price of 125005 is shown as 12500.
            price = (properFilter.getPrice() / 10);
            userPrice = (properFilter.getUserPrice() / 10);
        }
        // Integer objects are compared with equals, which compares values; == would compare
        // references. Equal prices hide the second price, and different prices show userPrice with
        // a line background.
        if (properFilter.getPrice().equals(properFilter.getUserPrice())) {
            //خط نداره
            holder.textViewUserPrice.setVisibility(View.INVISIBLE);
            holder.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currencyString);

        } else {
            holder.textViewUserPrice.setVisibility(View.VISIBLE);
            holder.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + currencyString);
            holder.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + currencyString);
            holder.textViewUserPrice.setBackgroundResource(R.drawable.line);
        }

        holder.relativeLayoutProgress.setVisibility(View.GONE);
        // The row is treated as purchasable only when status is true and stock is not the -999
        // value; anything else goes to the greyed-out branch below.
        if (properFilter.getStatus() && properFilter.getStock() != -999) {
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            holder.textViewPrice.setVisibility(View.VISIBLE);
            holder.textViewPlus.setVisibility(View.VISIBLE);
            // The accent color comes from a stored hex string, defaulting to "#ff7f00".
            // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
            // color.
            int orangeColor = Color.parseColor(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            holder.avLoadingIndicatorView.setIndicatorColor(orangeColor);
            // mutate() gives this view its own drawable state, so the color filter does not spread
            // to other views that share the same background drawable.
            holder.textViewPlus.getBackground().mutate().
                    setColorFilter(new PorterDuffColorFilter(orangeColor, PorterDuff.Mode.SRC));
            holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));
            holder.imageView.setColorFilter(null);

            if (properFilter.getUserPrice().equals(properFilter.getPrice())) {
                holder.textViewTop.setVisibility(View.GONE);
                holder.imageViewTop.setVisibility(View.GONE);

            } else {
                // The badge shows the percent difference using integer math: userPrice 120000 and
                // price 90000 give (30000 * 100) / 120000 = 25, shown as "25%".
                holder.textViewTop.setText(((properFilter.getUserPrice() - properFilter.getPrice()) * 100 / properFilter.getUserPrice()) + "%");
                holder.textViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setVisibility(View.VISIBLE);
                holder.imageViewTop.setColorFilter(orangeColor);

            }
            // Only single-variant products (numberOfProduct 1) get an inline counter. Rows with
            // more variants hide the minus button and send the user to the details screen instead.
            if (properFilter.getNumberOfProduct() == 1) {
                // With nothing in the basket the count, gram label and minus button are hidden, so
                // only the plus button shows.
                if (properFilter.getCountInBasket() == 0) {
                    //منهاش نشون نده
                    holder.textViewCount.setVisibility(View.GONE);
                    holder.textViewMinize.setVisibility(View.GONE);
                    holder.textViewCountGeram.setVisibility(View.GONE);
                    holder.textViewMinize.setEnabled(false);
                } else {
                    holder.textViewCount.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setVisibility(View.VISIBLE);
                    holder.textViewMinize.setEnabled(true);
                    holder.textViewMinize.getBackground().mutate().
                            setColorFilter(new PorterDuffColorFilter(orangeColor, PorterDuff.Mode.SRC));
                    holder.textViewMinize.setTextColor(context.getResources().getColor(R.color.white));
                    if (properFilter.getUnit().equals("گرم")) {
                        // For gram units the basket count holds kilos. It is rounded to whole
                        // grams and split, so 1.25 becomes 1250, giving ki 1 and gr 250 and the
                        // text "1 kilo and 250 gram" in Persian. A value of 0.4 shows only grams,
                        // and 2.0 shows only kilos.
                        int ki = (int) (Math.round(properFilter.getCountInBasket() * 1000) / 1000);
                        int gr = (int) (Math.round(properFilter.getCountInBasket() * 1000) % 1000);
                        if (ki == 0) {
                            holder.textViewCountGeram.setText(gr + "\nگرم");
                        } else if (gr == 0) {
                            holder.textViewCountGeram.setText(ki + "\nکیلو");
                        } else {
                            holder.textViewCountGeram.setText(ki + " کیلو و" + "\n" + gr + " گرم");

                        }
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);

                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);

                    }
                    if (properFilter.getUnit().equals("گرم")) {
                        // The plus button is disabled when one more step would exceed stock. For
                        // grams the step is converted to kilos first, so a count of 1.5 with a
                        // step of 250 gives 1.75, which is over a stock of 1.7.
                        if (properFilter.getCountInBasket()
                                + (properFilter.getStep() / 1000.0F) > properFilter.getStock()) {
                            //کمتر شده کالا
                            holder.textViewPlus.setEnabled(false);
                            holder.textViewPlus.getBackground().mutate().
                                    setColorFilter(null);
                            holder.textViewPlus.setTextColor(orangeColor);
                        } else {
                            holder.textViewPlus.setEnabled(true);
                            holder.textViewPlus.getBackground().mutate().
                                    setColorFilter(new PorterDuffColorFilter(orangeColor, PorterDuff.Mode.SRC));
                            holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));

                        }
                    } else {
                        // For piece units, plus is disabled once the basket count reaches stock. A
                        // disabled plus loses its fill and shows accent-colored text instead.
                        if (properFilter.getCountInBasket() >= properFilter.getStock()) {
                            //کمتر شده کالا
                            holder.textViewPlus.setEnabled(false);
                            holder.textViewPlus.getBackground().mutate().
                                    setColorFilter(null);
                            holder.textViewPlus.setTextColor(orangeColor);

                        } else {
                            holder.textViewPlus.setEnabled(true);
                            holder.textViewPlus.getBackground().mutate().
                                    setColorFilter(new PorterDuffColorFilter(orangeColor, PorterDuff.Mode.SRC));
                            holder.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));

                        }
                    }
                }
            } else {
                //اضافه کردن
                holder.textViewMinize.setVisibility(View.GONE);
            }
        } else {
            // An unavailable product shows its state message in red, hides the counter controls
            // and greys the image out by setting the color-matrix saturation to 0.
            holder.textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            holder.textViewPrice.setText(properFilter.getStatesMessage());
            holder.textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder.textViewPlus.setVisibility(View.INVISIBLE);
            holder.textViewCount.setVisibility(View.INVISIBLE);
            holder.textViewMinize.setVisibility(View.GONE);
            holder.textViewCountGeram.setVisibility(View.GONE);

            holder.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }

        //show plus or count
        if (properFilter.getNumberOfProduct() == 1) {
            // A single-variant product shows the plus string. Products with more variants get a
            // fixed character instead, and their count labels stay hidden.
            holder.textViewPlus.setText(context.getString(R.string.plus));
        } else {
            //number product is bigger than 1
            holder.textViewPlus.setText("\uf550");
            holder.textViewCountGeram.setVisibility(View.GONE);
            holder.textViewCount.setVisibility(View.GONE);
        }


        // Tapping the card shows the product's toast message when status is false. Otherwise it
        // opens the restaurant details screen, passing the product id as a String extra.
        holder.cardView.setOnClickListener(view -> {
            if (!properFilter.getStatus()) {
                Utils.createToast(ivProductDetails.getActivity(), properFilter.getToastMessage());

            } else {
                getContext().startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class)
                        .putExtra("id", properFilter.getProductListId() + ""));
            }
        });


        //set Count in Basket
        if (!properFilter.getUnit().equals("گرم")) {
            // The trailing ".0" is stripped so a count of 2.0 shows as "2" while 2.5 stays as is.
            // The unit text goes on the next line.
            holder.textViewCount.setText((properFilter.getCountInBasket() + "").replaceAll("\\.0$", "") + "\n" + properFilter.getUnit().replace("گرم", ""));
        } else {
            // For gram units this label is always "0"; the amount itself is shown by
            // textViewCountGeram.
            String s = (0 + "").replace(".0", "");
            holder.textViewCount.setText(s);
        }


        // For a single-variant product, plus changes the basket quantity through changeCount. For
        // other products it opens the details screen so a variant can be picked.
        holder.textViewPlus.setOnClickListener(view -> {

            if (properFilter.getNumberOfProduct() == 1) {
                holder.textViewCount.setVisibility(View.VISIBLE);
                holder.textViewMinize.setVisibility(View.VISIBLE);
                if (properFilter.getCountInBasket() == 0) {
                    //اولین اضافه شدن
                    if (properFilter.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    // The first add sends the product's minimum rather than one step. For grams
                    // the minimum is converted to kilos, so a minimum of 500 sends 0.5.
                    if (properFilter.getCountInBasket() == 0) {
                        if (properFilter.getUnit().equals("گرم")) {
                            changeCount(properFilter.getMinimum() / 1000.0F, position, properFilter.getSlug(), holder.relativeLayoutProgress);

                        } else {
                            changeCount(properFilter.getMinimum(), position, properFilter.getSlug(), holder.relativeLayoutProgress);


                        }

                    } else {
                        if (properFilter.getUnit().equals("گرم")) {
                            changeCount(properFilter.getStep() / 1000.0F, position, properFilter.getSlug(), holder.relativeLayoutProgress);

                        } else {
                            changeCount(( 1), position, properFilter.getSlug(), holder.relativeLayoutProgress);


                        }
                    }
                    // Plus stays disabled until the row is bound again, which prevents a second
                    // request while the first is running.
                    holder.textViewPlus.setEnabled(false);


                } else {
                    if (properFilter.getUnit().equals("گرم")) {
                        holder.textViewCountGeram.setVisibility(View.VISIBLE);
                    } else {
                        holder.textViewCountGeram.setVisibility(View.GONE);
                    }
                    if (properFilter.getUnit().equals("گرم")) {
                        // Later adds send one step: the step divided by 1000 for grams, or exactly
                        // 1 for piece units.
                        changeCount((properFilter.getStep() / 1000.0F), position, properFilter.getSlug(), holder.relativeLayoutProgress);

                    } else {
                        changeCount(( 1), position, properFilter.getSlug(), holder.relativeLayoutProgress);
                    }
                    holder.textViewPlus.setEnabled(false);


                }

            } else {
                //اضافه کردن
                context.startActivity(new Intent(getContext(), ActivityProductDetailsResturan.class)
                        .putExtra("id", properFilter.getProductListId() + ""));
            }


        });


        // Tapping either count label opens the counter dialog only when the dialog preference is
        // on; it defaults to off.
        holder.textViewCountGeram.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivProductDetails.showCounterDialog(properFilter, position);
            }
        });
        holder.textViewCount.setOnClickListener(view -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false)) {
                ivProductDetails.showCounterDialog(properFilter, position);
            }
        });
        holder.textViewMinize.setOnClickListener(view -> {

            Log.d("asdjpasd", "onBSearchProduct: " + properFilter.getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + properFilter.getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + (properFilter.getMinimum() / 1000.0F));


            // When the basket holds exactly the minimum, checked both as pieces and as kilos,
            // minus sends the negative minimum so the product drops to zero. A minimum of 500
            // grams with a count of 0.5 sends -0.5.
            if (properFilter.getCountInBasket() == properFilter.getMinimum() ||
                    properFilter.getCountInBasket() == (properFilter.getMinimum() / 1000.0F)) {
                //کم کردن تا 0
                if (properFilter.getUnit().equals("گرم")) {
                    changeCount(((properFilter.getMinimum() / 1000.0F) * (-1.0F)), position, properFilter.getSlug(), holder.relativeLayoutProgress);
                } else {
                    changeCount((properFilter.getMinimum() * (-1.0F)), position, properFilter.getSlug(), holder.relativeLayoutProgress);
                }
            } else {
                //کم کردن عادی


                if (properFilter.getUnit().equals("گرم")) {
                    // Otherwise minus removes one step: the step in kilos for grams, or 1 for
                    // piece units.
                    changeCount((((properFilter.getStep() / 1000.0F) * (-1.0F))), position, properFilter.getSlug(), holder.relativeLayoutProgress);

                } else {
                    changeCount(( -1), position, properFilter.getSlug(), holder.relativeLayoutProgress);

                }
            }
            // Minus is disabled until the next bind, for the same reason as plus.
            holder.textViewMinize.setEnabled(false);

        });
    }

    /**
     * Forwards a first-level property pick to the model, which may answer through filterLevel1.
     */
    public void filterLevel1Properties(int position) {

        mProductDetails.filterLevel1Properties(position);
    }


    public int getOptionsSize() {
        return mProductDetails.getOptionsSize();
    }

    /**
     * Returns the image count for the image pager adapter, despite the method name.
     */
    public int getProductImagesList() {

        return mProductDetails.getProductImagesList();
    }

    /**
     * An empty image address loads the placeholder drawable directly. Otherwise the image loads
     * with a callback that hides the loading indicator whether the load succeeds or fails.
     */
    public void onBindViewHolderImage(ViewHolderProductImages holder, int position) {
        String imageAddr = mProductDetails.getImageAtPos(position);

        if (!imageAddr.equals("")) {
            PicassoTrustAll.getInstance(getContext())
                    .load(imageAddr)
                    .placeholder(R.color.white)
                    .into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.avLoadingIndicatorView.setVisibility(View.GONE);

                        }

                        @Override
                        public void onError(Exception e) {
                            e.printStackTrace();
                            holder.avLoadingIndicatorView.setVisibility(View.GONE);
                        }
                    });
        } else {
            PicassoTrustAll.getInstance(getContext())
                    .load(R.drawable.placeholder)
                    .into(holder.imageView);
        }

        // Tapping opens the full-screen viewer with every image and the tapped position. The list
        // is copied into an ArrayList, a type that Intent extras accept.
        holder.imageView.setOnClickListener(view -> {
            ArrayList<String> imageList = new ArrayList<>();
            imageList.addAll(mProductDetails.getAllImages());
            getContext().startActivity(new Intent(getContext(), ActivityProductImageViewer.class).putExtra("imgList", imageList).putExtra("pos", position));

        });
    }

    /**
     * Binds one category-path item. The arrow after the name is hidden only on the last item.
     */
    public void onBindViewHolderCategoryTiny(ViewHolderCategoryTiny holder, int position) {
        ListCategoryTree categoryMenu = mProductDetails.getListCategoryTreeAttPos(position);
        if (position == mProductDetails.getListCategoryTreeSize() - 1) {
            holder.imageViewArrow.setVisibility(View.GONE);
        } else {
            holder.imageViewArrow.setVisibility(View.VISIBLE);
        }
        // Opens the subcategory screen for this category, with firstCat set to false.
        holder.relativeLayout.setOnClickListener(view -> {
            getContext().startActivity(new Intent(getContext(), ActivitySubCategory.class).putExtra("title", categoryMenu.getCatName()).putExtra("id", categoryMenu.getCatId() + "")
                    .putExtra("firstCat", false));
        });
        holder.textViewTitle.setText(categoryMenu.getCatName());
        PicassoTrustAll.getInstance(getContext())
                .load(categoryMenu.getImg())
                .resize(100, 0)
                .placeholder(R.drawable.placeholder)
                .resize(100, 100)
                .into(holder.imageView);
    }

    /**
     * Binds one option row: its title, plus a horizontal list of its values whose adapter gets the
     * row position, this presenter and the box size for callbacks.
     */
    public void onBindViewHolderProperties(ViewHolderProperites holder, int position) {
        Option options = mProductDetails.getOptionsAtPos(position);
        holder.textView.setText(options.getTitle() + " : ");
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        AdapterPropertie adapterPropertie = new AdapterPropertie(options.getValues(), position, this, options.getBoxSize());
        holder.recyclerView.setAdapter(adapterPropertie);
        // The helper label shows only when the helper image is a valid URL. Tapping it asks the
        // view to show that image in a dialog.
        if (Utils.IsValidUrl(options.getHelperImg())) {
            holder.textViewHelper.setVisibility(View.VISIBLE);

        } else {
            holder.textViewHelper.setVisibility(View.GONE);

        }
        holder.textViewHelper.setOnClickListener(view -> {
            ivProductDetails.showDialogHelper(options.getHelperImg());
        });
    }

    /**
     * Second- and third-level property picks go to the model with their flag; results come back
     * through filterLevel2 and filterLevel3.
     */
    public void filterLevelTwoProperties(int position, boolean b) {
        mProductDetails.filterLevelTwoProperties(position, b);

    }

    public void filterLevelThreeProperties(int position, boolean b) {
        mProductDetails.filterLevelThreeProperties(position, b);
    }

    @Override
    public void getProductDetailsFailed(String errorMessage) {
        ivProductDetails.getProductDetailsFailed(errorMessage);
    }

    @Override
    public void filterLevel1(int selectionPos) {
        ivProductDetails.filterLevel1(selectionPos);
    }

    @Override
    public void filterLevel2(int selectionPos) {
        ivProductDetails.filterLevel2(selectionPos);

    }

    @Override
    public void filterLevel3(int selectionPos) {
        ivProductDetails.filterLevel3(selectionPos);

    }

    /**
     * Adds the main product to the cart; the result returns through addToCartSuccess or
     * addToCartFailed.
     */
    @Override
    public void addToCart(ParamsAddToCart params) {
        mProductDetails.addToCart(params);
    }

    @Override
    public void addToCartSuccess() {
        ivProductDetails.addToCartSuccess();
    }

    @Override
    public void addToCartFailed(String message, int selectionPos) {
        ivProductDetails.addToCartFailed(message, selectionPos);
    }

    /**
     * Results for similar-product quantity changes carry the row position, so the view can update
     * that row. The failure also carries an error code.
     */
    @Override
    public void addToCartSimilarSuccess(int selectionPos) {
        ivProductDetails.addToCartSimilarSuccess(selectionPos);
    }

    @Override
    public void addToCartSimilarFailed(String message, int selectionPos, int errorCode) {
        ivProductDetails.addToCartSimilarFailed(message, selectionPos, errorCode);
    }

    /**
     * Builds a quantity-change request for a similar product from stored user and app preferences,
     * then shows the row's progress overlay until the view refreshes the row. The count is a
     * signed delta in the product's unit: kilos for gram products, pieces otherwise.
     */
    private void changeCount(float count, int selectionPos, String pSlug, RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.VISIBLE);
        ParamsAddToCart params = new ParamsAddToCart();
        params.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        params.setSlug(pSlug);
        params.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        params.setQty(count);
        // The device id comes from Settings.Secure.ANDROID_ID, read through the current context's
        // content resolver.
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        // The request goes to the model's similar-product path, so the answer arrives through
        // addToCartSimilarSuccess or addToCartSimilarFailed with this position.
        mProductDetails.addToCartSimilar(params, selectionPos);
    }

    @Override
    public void favProduct(ParamsMakeFavorite params) {
        mProductDetails.favProduct(params);
    }

    @Override
    public void favProductSuccess() {
        ivProductDetails.favProductSuccess();
    }

    @Override
    public void favProductFailed(String message) {
        ivProductDetails.favProductFailed(message);
    }

    /**
     * Hands an image list to the model; completion is reported through setImageForPrdSuccess.
     */
    @Override
    public void setImageForPrd(List<String> list) {
        mProductDetails.setImageForPrd(list);
    }

    @Override
    public void setImageForPrdSuccess() {
        ivProductDetails.setImageForPrdSuccess();
    }

    /**
     * Requests the basket item count; the number comes back through getBasketCountSuccess.
     */
    @Override
    public void getBasketCount(String owner, String repository, String authorization) {
        mProductDetails.getBasketCount(owner, repository, authorization);
    }

    @Override
    public void getBasketCountSuccess(int s) {
        ivProductDetails.getBasketCountSuccess(s);
    }

    /**
     * Asks the model to update counts; the model can then call refreshRow to have the view redraw.
     */
    @Override
    public void updateCount() {
        mProductDetails.updateCount();
    }

    @Override
    public void refreshRow() {
        ivProductDetails.refreshRow();
    }

    /**
     * Public form of changeCount, used where no progress overlay is available. Unlike the private
     * form it sets directAdd to true, and it still reports through the similar-product callbacks.
     */
    public void changeCount(float count, int selectionPos, String pSlug) {


        ParamsAddToCart params = new ParamsAddToCart();
        params.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        params.setSlug(pSlug);
        params.setAppType(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        params.setQty(count);
        params.setDirectAdd(true);
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        params.setAndroidVersion(Build.VERSION.SDK_INT + "");
        params.setAppVersion("61");
        params.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        params.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        params.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        params.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        mProductDetails.addToCartSimilar(params, selectionPos);
    }

    /**
     * Checks a requested count for a list row before it is applied. Success returns the server
     * response with the row position and the count string.
     */
    @Override
    public void validateCount(ParamsValidator paramsValidator, int selectionPos, String msg) {
        mProductDetails.validateCount(paramsValidator, selectionPos, msg);
    }

    @Override
    public void validateCountSuccess(ResponseCountValidate response, int selectionPos, String count) {
        ivProductDetails.validateCountSuccess(response, selectionPos, count);
    }

    @Override
    public void validateCountFailed(String message, int errorCode) {
        ivProductDetails.validateCountFailed(message, errorCode);
    }

    /**
     * Lets the model tell the view that the selection list changed and must be redrawn.
     */
    @Override
    public void notifySelectionRec() {
        ivProductDetails.notifySelectionRec();
    }

    public int getSelectionSize() {

        return mProductDetails.getSelectionSize();
    }

    /**
     * Same validation flow as validateCount, but for the main product, so no row position is
     * involved.
     */
    @Override
    public void validateCountMainProduct(ParamsValidator paramsValidator, String msg) {
        mProductDetails.validateCountMainProduct(paramsValidator, msg);
    }

    @Override
    public void validateCountMainProductSuccess(ResponseCountValidate response, String count) {
        ivProductDetails.validateCountMainProductSuccess(response, count);
    }

    @Override
    public void validateCountMainProductFailed(String message, int errorCode) {
        ivProductDetails.validateCountMainProductFailed(message, errorCode);
    }
}
