/*
 * Shows products as list rows with price, discount badge and basket-quantity controls, and keeps
 * each product's in-basket count in step with a remote basket. Plus and minus taps go through
 * changeCount to addToCart, which posts a quantity change and, on success, writes countInBasket
 * into the shared products list and rebinds. A counter dialog lets the user type or pick an
 * amount; validateCount asks the server to check it and either applies it as an absolute count or
 * shows suggested options, whose choice comes back through selectSelection. A bottom sheet from
 * showDialogProduct renders the same controls for one product, and refreshProductDialog repaints
 * it after each successful change. A broadcast receiver, registered while the list is attached,
 * calls updateCount to reload every count from the server basket.
 */
package com.lormenia.apikala.home.adapters;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lormenia.apikala.R;
import com.lormenia.apikala.buyBasket.models.countValidator.ParamsValidator;
import com.lormenia.apikala.buyBasket.models.countValidator.ResponseCountValidate;
import com.lormenia.apikala.buyBasket.models.countValidator.Selection;
import com.lormenia.apikala.buyBasket.models.insertProduct.ParamsAddToCart;
import com.lormenia.apikala.buyBasket.models.insertProduct.ResponseAddToCart;
import com.lormenia.apikala.home.models.Products;
import com.lormenia.apikala.home.viewHolders.ViewHolderProducts;
import com.lormenia.apikala.main.ActivityHome;
import com.lormenia.apikala.others.BASE_PARAMS;
import com.lormenia.apikala.others.customViews.CustomProgressDialog;
import com.lormenia.apikala.others.models.ResponseBasketProducts;
import com.lormenia.apikala.others.utils.CryptoManager;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.others.webClass.WebService;
import com.lormenia.apikala.others.webClass.WebServicesInterface;
import com.lormenia.apikala.productDetails.ActivityProductDetails;
import com.lormenia.apikala.productDetailsResturan.ActivityProductDetailsResturan;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterProductList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be an ActivityHome by the time addToCart succeeds, because that callback casts it to
     * call updateBasketCount. It also supplies the window whose soft-input mode the dialogs
     * change, and it is the host for the bottom message dialogs.
     */
    private Activity activity;
    private Context context;
    /**
     * Shared list whose countInBasket values are written by addToCart and updateCount. Click
     * listeners capture a position at bind time and index into this list when tapped.
     */
    private List<Products> products;
    /**
     * Views of the counter dialog most recently opened by showCounterDialog. validateCountSuccess
     * switches between them, so they refer to the latest dialog only.
     */
    LinearLayout linearLayoutEdittext;
    LinearLayout linearLayoutProgressSelector;
    LinearLayout linearLayoutRec;
    TextView textViewDec;
    /**
     * addToCart and validateCountFailed dismiss whatever dialog this holds, so a response closes
     * the counter dialog open when it arrives, if any was ever opened.
     */
    AlertDialog dialogCounter;
    AdapterCounterSelectorPublic adapterCounterSelectorPublic;
    RecyclerView recyclerViewDialog;
    private AVLoadingIndicatorView avLoadingIndicatorViewProduct;
    /**
     * The bottom sheet and the views below are stored by showDialogProduct and reused by
     * refreshProductDialog; opening another sheet overwrites them, so a refresh only reaches the
     * newest sheet.
     */
    private BottomSheetDialog bottomSheetDialogMsg;
    private ImageView imageView;
    private RelativeLayout relativeLayoutProgressProduct;
    private TextView textViewTop;
    private ImageView imageViewTop;
    private TextView textViewName;
    private TextView textViewPrice;
    private TextView textViewUserPrice;
    private TextView textViewPlus;
    private TextView textViewCount, textViewCountGeram;
    private TextView textViewMinize;
    /**
     * Quantity text picked from the server's suggestions. Empty means nothing is picked, which the
     * confirm button rejects; each new counter dialog resets it.
     */
    private String selectedPos = "";
    /**
     * Suggested quantities from the last validateCount, cleared and refilled in place and handed
     * to each new AdapterCounterSelectorPublic.
     */
    private List<Selection> selectOptions = new ArrayList<>();
    private CustomProgressDialog customProgressDialog = new CustomProgressDialog();
    private BroadcastReceiver updateReceiver;
    /**
     * Mirrors whether updateReceiver is registered with context, so setReceiverRegistered never
     * registers twice and never unregisters a receiver that isn't registered;
     * Context.unregisterReceiver throws IllegalArgumentException in that case.
     */
    private boolean receiverRegistered = false;
    /**
     * Follows the RecyclerView's own window attachment. Detaching drops the receiver; attaching
     * again registers it and reloads the counts, because any broadcast sent while detached was not
     * received.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // The flag is false here only after a detach; the first attach after construction
            // finds it true and skips the reload.
            if (!receiverRegistered) {
                setReceiverRegistered(true);
                updateCount();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            setReceiverRegistered(false);
        }
    };

    /**
     * Registers the update receiver at once, so broadcasts are heard even before the adapter is
     * attached to a RecyclerView.
     */
    public AdapterProductList(Activity activity, Context context, List<Products> products) {
        this.activity = activity;
        this.products = products;
        this.context = context;
        notifyDataSetChanged();
        updateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter is built with the "updateProducts" action alone, so this is the case
                // that fires; it reloads the basket count of every product.
                switch (intent.getAction()) {
                    case "updateProducts":
                        updateCount();
                        break;
                }
            }
        };
        setReceiverRegistered(true);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row uses this layout and ViewHolderProducts.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_type_vertical_no_shadow, parent, false);
        return new ViewHolderProducts(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolderProducts holder1 = (ViewHolderProducts) holder;
        // Both buttons are re-enabled on each bind because the click handlers disable them until
        // addToCart's callback calls notifyDataSetChanged, which rebinds the row.
        holder1.textViewMinize.setEnabled(true);
        holder1.textViewPlus.setEnabled(true);
        // The placeholder is loaded first so a recycled row does not keep the previous product's
        // image; rows with an empty URL keep the placeholder.
        PicassoTrustAll.getInstance(context).load(R.drawable.placeholder).into(holder1.imageView);
        if (!TextUtils.isEmpty(products.get(position).getImgUrl())) {
            // resize(600, 0) sets a width of 600 pixels and lets Picasso derive the height from
            // the aspect ratio.
            PicassoTrustAll.getInstance(context).load(products.get(position).getImgUrl()).resize(600, 0).placeholder(R.color.white).into(holder1.imageView);
        }
        holder1.textViewName.setText(products.get(position).getListName());
        Integer price = 0, userPrice = 0;
        String toman = "";

        // Prices are stored in rials; unless the rial setting is on they are shown in toman by
        // integer division by 10, so 125000 becomes 12500 and 125009 also becomes 12500.
        if (Utils.getBooleanPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            toman = context.getString(R.string.rial);
            price = products.get(position).getPrice();
            userPrice = products.get(position).getUserPrice();
        } else {
            toman = context.getString(R.string.toman);
            price = products.get(position).getPrice() / 10;
            userPrice = products.get(position).getUserPrice() / 10;
        }

        String finalToman = toman;
        // The struck-through user price is shown only when it differs from the price; INVISIBLE
        // rather than GONE keeps its space in the layout. The comparison uses the unconverted
        // Integer values with equals.
        if (products.get(position).getPrice().equals(products.get(position).getUserPrice())) {
            holder1.textViewUserPrice.setVisibility(View.INVISIBLE);
            holder1.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
        } else {
            holder1.textViewUserPrice.setVisibility(View.VISIBLE);
            holder1.textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
            holder1.textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + finalToman);
            holder1.textViewUserPrice.setBackgroundResource(R.drawable.line);

        }
        // The progress overlay shown by changeCount is hidden on every bind, so it disappears when
        // the response triggers notifyDataSetChanged.
        holder1.relativeLayoutProgress.setVisibility(View.GONE);

        // A product counts as available only when its status is true and its stock is not -999;
        // anything else takes the greyed-out branch below.
        if (products.get(position).getStatus() && products.get(position).getStock() != -999) {
            holder1.textViewPrice.setTextColor(context.getResources().getColor(R.color.black));
            holder1.textViewPrice.setVisibility(View.VISIBLE);
            holder1.textViewPlus.setVisibility(View.VISIBLE);
            // The theme colour comes from preferences with a default string; Color.parseColor
            // throws IllegalArgumentException if the stored value is not a valid colour string.
            int color = Color.parseColor(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            holder1.avLoadingIndicatorView.setIndicatorColor(color);
            // mutate() gives this view its own drawable state, so tinting it does not recolour
            // other views that share the same background resource.
            holder1.textViewPlus.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            holder1.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));
            holder1.imageView.setColorFilter(null);
            if (products.get(position).getUserPrice().equals(products.get(position).getPrice()))
            {
                holder1.textViewTop.setVisibility(View.GONE);
                holder1.imageViewTop.setVisibility(View.GONE);
            }
            else
            {
                // Discount percent is taken relative to the user price in integer arithmetic and
                // truncated: user price 120000 and price 90000 give (30000 * 100) / 120000 = 25,
                // shown as "25%"; 100000 and 66700 give 33.
                holder1.textViewTop.setText((((products.get(position).getUserPrice() - products.get(position).getPrice())*100)/products.get(position).getUserPrice()) + "%");
                holder1.textViewTop.setVisibility(View.VISIBLE);
                holder1.imageViewTop.setVisibility(View.VISIBLE);
                holder1.imageViewTop.setColorFilter(color);
            }
            // Quantity controls apply only when getNumberOfProduct() is 1; other products get a
            // different plus label further down and open a details screen instead of changing the
            // basket.
            if (products.get(position).getNumberOfProduct() == 1)
            {
                // With nothing in the basket only plus is shown; minus is also disabled, not just
                // hidden.
                if (products.get(position).getCountInBasket() == 0)
                {
                    holder1.textViewCount.setVisibility(View.GONE);
                    holder1.textViewMinize.setVisibility(View.GONE);
                    holder1.textViewCountGeram.setVisibility(View.GONE);
                    holder1.textViewMinize.setEnabled(false);
                }
                else
                {
                    holder1.textViewCount.setVisibility(View.VISIBLE);
                    holder1.textViewMinize.setVisibility(View.VISIBLE);
                    holder1.textViewMinize.setEnabled(true);
                    holder1.textViewMinize.getBackground().mutate().setColorFilter(
                            new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    holder1.textViewMinize.setTextColor(context.getResources().getColor(R.color.white));
                    // For the unit matched by this escaped string, countInBasket is fractional and
                    // the amount is shown split into a whole part and thousandths, while minimum
                    // and step are given in thousandths.
                    if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                    {
                        // Rounding to whole thousandths removes float drift before splitting: 1.25
                        // gives 1250, so count 1 and gramCount 250, which takes the third form;
                        // 0.3 gives 300 with count 0, the first form; 2.0 gives 2000 with
                        // gramCount 0, the second form.
                        int totalGrams = (int) Math.round(products.get(position).getCountInBasket() * 1000);
                        int count = totalGrams / 1000;
                        int gramCount = totalGrams % 1000;
                        if (count == 0)
                            holder1.textViewCountGeram.setText(gramCount + "\n\u06af\u0631\u0645");
                        else if (gramCount == 0)
                            holder1.textViewCountGeram.setText(count + "\n\u06a9\u06cc\u0644\u0648");
                        else
                            holder1.textViewCountGeram.setText(count + " \u06a9\u06cc\u0644\u0648 \u0648\n" + gramCount + " \u06af\u0631\u0645");
                        holder1.textViewCountGeram.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder1.textViewCountGeram.setVisibility(View.GONE);

                    }
                    // Plus is disabled when one more step would exceed stock: count 1.5 and step
                    // 500 give 1.5 + 0.5 = 2.0, so with stock 1.8 plus is disabled; with stock 2.0
                    // it stays enabled because the test is strictly greater.
                    if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                    {
                        if ((products.get(position).getCountInBasket() + (products.get(position).getStep() / 1000f)) > products.get(position).getStock()) {
                            holder1.textViewPlus.setEnabled(false);
                            // Clearing the filter leaves the background untinted and the text
                            // takes the theme colour, which is how a disabled plus is drawn.
                            holder1.textViewPlus.getBackground().mutate().setColorFilter(null);
                            holder1.textViewPlus.setTextColor(color);
                        } else{
                            holder1.textViewPlus.setEnabled(true);
                            holder1.textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            holder1.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));
                        }
                    }
                    else
                    { if (products.get(position).getCountInBasket() >= products.get(position).getStock()) {
                            // For other units plus stops once the count reaches stock: count 5
                            // with stock 5 disables it, count 4 leaves it enabled.
                            holder1.textViewPlus.setEnabled(false);
                            holder1.textViewPlus.getBackground().mutate().setColorFilter(null);
                            holder1.textViewPlus.setTextColor(color);
                        } else{
                            holder1.textViewPlus.setEnabled(true);
                            holder1.textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            holder1.textViewPlus.setTextColor(context.getResources().getColor(R.color.white));
                        }}
                }
            }
            else
            {
                holder1.textViewMinize.setVisibility(View.GONE);
            }

        } else {
            // Unavailable products show their status message in red in the price slot, hide every
            // quantity control and desaturate the image fully through a zero-saturation colour
            // matrix.
            holder1.textViewPrice.setTextColor(context.getResources().getColor(R.color.red_500));
            holder1.textViewPrice.setText(products.get(position).getStatesMessage());
            holder1.textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            holder1.textViewPlus.setVisibility(View.INVISIBLE);
            holder1.textViewCount.setVisibility(View.INVISIBLE);
            holder1.textViewCountGeram.setVisibility(View.INVISIBLE);
            holder1.textViewMinize.setVisibility(View.INVISIBLE);
            holder1.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));


        }
        // The plus label depends only on getNumberOfProduct(); otherwise it is a single escaped
        // glyph, and both count views stay hidden because such products are not changed from the
        // row.
        if (products.get(position).getNumberOfProduct() == 1)
        {
            holder1.textViewPlus.setText(context.getString(R.string.plus));
        }
        else
        {
            holder1.textViewPlus.setText("\uf550");
            holder1.textViewCountGeram.setVisibility(View.GONE);
            holder1.textViewCount.setVisibility(View.GONE);
        }
        // Card taps route by the stored view-type setting: "1" opens product details, "2" the
        // restaurant details screen, "3" the bottom sheet, and any other value does nothing.
        // Unavailable products show their toast message instead.
        holder1.cardView.setOnClickListener(v -> {
            if (products.get(position).getStatus())
            {
                if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                .equals("1"))
                {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(position).getProductListId()));

                }
                else
                {
                    if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                            .equals("2"))
                    {
                        context.startActivity(new Intent(context, ActivityProductDetailsResturan.class).putExtra("id", "" + products.get(position).getProductListId()));
                    }
                    else
                    {
                        if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                                .equals("3"))
                        {
                            // getStatus() was already checked true by the outer test, so in this
                            // branch the bottom sheet is what opens.
                            if (products.get(position).getStatus())
                                showDialogProduct(position);
                            else
                                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(position).getProductListId()));

                        }
                    }
                }
            }

            else {
                Utils.createToast(activity, products.get(position).getToastMessage());
            }
        });
        // For counted units the float count loses a trailing ".0", so 3.0 shows as "3", then a
        // line break and the unit name with any occurrence of the escaped unit string removed. For
        // the thousandths unit this view shows "0" and textViewCountGeram carries the amount.
        if (!products.get(position).getUnit().equals("\u06af\u0631\u0645"))
            holder1.textViewCount.setText((products.get(position).getCountInBasket() + "").replaceAll("\\.0$", "") + "\n" + products.get(position).getUnit().replace("\u06af\u0631\u0645", ""));
        else
            holder1.textViewCount.setText(0 + "".replace(".0", ""));
        // Tapping the count opens the typed-quantity dialog only when the APP_DIALOG setting is
        // on; otherwise the tap does nothing.
        holder1.textViewCount.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
            {
                showCounterDialog(products.get(position),position);
            }
        });
        // The split thousandths display opens the same dialog under the same setting.
        holder1.textViewCountGeram.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
            {
                showCounterDialog(products.get(position),position);
            }
        });
        // The first add sends the product's minimum, divided by 1000 for the thousandths unit, so
        // minimum 500 sends 0.5 and minimum 2 for a counted unit sends 2. Later adds send one step
        // in thousandths or 1. Plus is then disabled until the response rebinds the row.
        holder1.textViewPlus.setOnClickListener(v -> {
            if (products.get(position).getNumberOfProduct() == 1)
            {
                // Count and minus are made visible before the request so the row does not wait for
                // the server to show them.
                holder1.textViewCount.setVisibility(View.VISIBLE);
                holder1.textViewMinize.setVisibility(View.VISIBLE);
                if (products.get(position).getCountInBasket() == 0)
                {
                    if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                        holder1.textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        holder1.textViewCountGeram.setVisibility(View.GONE);
                    if (products.get(position).getCountInBasket() == 0)
                    {if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                        changeCount(products.get(position).getMinimum() / 1000f, position, holder1.relativeLayoutProgress);
                    else
                        changeCount(products.get(position).getMinimum(), position, holder1.relativeLayoutProgress);
                    }
                    else
                    {
                        if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                            changeCount(products.get(position).getStep() / 1000f, position, holder1.relativeLayoutProgress);
                        else
                            changeCount(1, position, holder1.relativeLayoutProgress);
                    }
                    holder1.textViewPlus.setEnabled(false);

                }
                else
                {
                    // When the basket already holds some, the split display follows the unit and
                    // one step is sent: step 250 sends 0.25.
                    if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                        holder1.textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        holder1.textViewCountGeram.setVisibility(View.GONE);
                    if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                        changeCount(products.get(position).getStep() / 1000f, position, holder1.relativeLayoutProgress);
                    else
                        changeCount(1, position, holder1.relativeLayoutProgress);

                    holder1.textViewPlus.setEnabled(false);
                }
            }
            else
            {
                // Products not sold by single quantity route like a card tap, keyed by the same
                // view-type setting.
                if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                        .equals("1"))
                {
                    getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(position).getProductListId()));

                }
                else
                {
                    if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                            .equals("2"))
                    {
                        context.startActivity(new Intent(context, ActivityProductDetailsResturan.class).putExtra("id", "" + products.get(position).getProductListId()));
                    }
                    else
                    {
                        if (Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_VIEW_TYPE, "")
                                .equals("3"))
                        {
                            if (products.get(position).getStatus())
                                showDialogProduct(position);
                            else
                                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(position).getProductListId()));

                        }
                    }
                }
            }
        });
        // When the count equals the minimum, in whole form or divided by 1000, the whole minimum
        // is removed so the item leaves the basket rather than going below its minimum: minimum
        // 500 with count 0.5 sends -0.5. Otherwise one step in thousandths or 1 is removed.
        holder1.textViewMinize.setOnClickListener(v -> {
            if (products.get(position).getCountInBasket() == (int) products.get(position).getMinimum() || products.get(position).getCountInBasket() == products.get(position).getMinimum() / 1000f)
                if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                    changeCount(((products.get(position).getMinimum() / 1000f) * -1), position, holder1.relativeLayoutProgress);
                else
                    changeCount(((int) products.get(position).getMinimum()) * -1, position, holder1.relativeLayoutProgress);
            else
            if (products.get(position).getUnit().equals("\u06af\u0631\u0645"))
                changeCount(((products.get(position).getStep() / 1000f) * -1), position, holder1.relativeLayoutProgress);
            else
                changeCount(-1, position, holder1.relativeLayoutProgress);

            // Minus stays disabled until addToCart's callback rebinds, so a second change cannot
            // be sent before the first returns.
            holder1.textViewMinize.setEnabled(false);

        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registering here does nothing if the constructor already registered; the listener keeps
        // registration tied to whether the list is in a window.
        recyclerView.addOnAttachStateChangeListener(attachListener);
        setReceiverRegistered(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // Removing the listener and unregistering stops broadcasts from reaching an adapter that
        // is no longer attached and releases the receiver from context.
        setReceiverRegistered(false);
    }

    private void setReceiverRegistered(boolean register) {
        // Repeated calls with the current state return early, so register and unregister are only
        // called on a real change.
        if (register == receiverRegistered)
            return;
        if (register)
            context.registerReceiver(updateReceiver, new IntentFilter("updateProducts"));
        else
            context.unregisterReceiver(updateReceiver);
        receiverRegistered = register;
    }

    /**
     * Sends a relative change, positive or negative, for products[position] and shows the given
     * row's or sheet's progress overlay. directAdd is not set here, unlike the slug overload;
     * addToCart adds qty to the current count whenever getDirectAdd() is false.
     */
    private void changeCount(float qty, int position, RelativeLayout relativeLayoutProgress) {
        relativeLayoutProgress.setVisibility(View.VISIBLE);
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        // The user's mobile, app type, app, customer and city ids come from preferences; missing
        // ids fall back to "0".
        paramsAddToCart.setMobile(Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(products.get(position).getSlug());
        paramsAddToCart.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsAddToCart.setAppType(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(qty);
        // add params
        paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        addToCart(paramsAddToCart, position);
    }

    /**
     * Builds a bottom sheet for products[pos] with the same price, discount and quantity rules as
     * a row, and stores its views in fields so refreshProductDialog can repaint it after a basket
     * change. The listeners capture pos, so later taps act on the same list slot.
     */
    private void showDialogProduct(int pos) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bottom_product_2, null);
        bottomSheetDialogMsg = new BottomSheetDialog(getContext(), R.style.SheetDialog);
        // A transparent window background lets the layout's own shape show at the edges.
        bottomSheetDialogMsg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomSheetDialogMsg.setCancelable(true);
        bottomSheetDialogMsg.setCanceledOnTouchOutside(true);
        textViewName = view.findViewById(R.id.txt_prd_name);
        textViewPrice = view.findViewById(R.id.txt_prd_price);
        textViewUserPrice = view.findViewById(R.id.txt_prd_user_price);
        textViewPlus = view.findViewById(R.id.txt_product_add);
        textViewCount = view.findViewById(R.id.txt_product_count);
        textViewMinize = view.findViewById(R.id.txt_product_minize);
        imageView = view.findViewById(R.id.img_prd);
        relativeLayoutProgressProduct = view.findViewById(R.id.progress_count);
        textViewTop = (TextView) view.findViewById(R.id.txt_discount_top);
        imageViewTop = (ImageView) view.findViewById(R.id.img_product_promotion);
        textViewCountGeram = (TextView) view.findViewById(R.id.txt_product_count_geram);
        // Both buttons start enabled; the add and remove handlers disable one until
        // refreshProductDialog re-enables both.
        textViewMinize.setEnabled(true);
        textViewPlus.setEnabled(true);
        avLoadingIndicatorViewProduct = view.findViewById(R.id.AVLoadingIndicatorView);
        PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
        if (!TextUtils.isEmpty(products.get(pos).getImgUrl())) {
            PicassoTrustAll.getInstance(getContext()).load(products.get(pos).getImgUrl()).placeholder(R.color.white).into(imageView);
        }
        textViewName.setText(products.get(pos).getListName());
        Integer price = 0, userPrice = 0;
        String toman = "";

        // Same rial-to-toman rule as the rows: integer division by 10 unless the rial setting is
        // on.
        if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
            toman = getContext().getString(R.string.rial);
            price = products.get(pos).getPrice();
            userPrice = products.get(pos).getUserPrice();
        } else {
            toman = getContext().getString(R.string.toman);
            price = products.get(pos).getPrice() / 10;
            userPrice = products.get(pos).getUserPrice() / 10;
        }

        String finalToman = toman;
        if (products.get(pos).getPrice().equals(products.get(pos).getUserPrice())) {
            textViewUserPrice.setVisibility(View.INVISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
        } else {
            textViewUserPrice.setVisibility(View.VISIBLE);
            textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
            textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + finalToman);
            textViewUserPrice.setBackgroundResource(R.drawable.line);

        }
        // The sheet's progress overlay starts hidden; changeCount shows it and
        // refreshProductDialog hides it after a successful change.
        relativeLayoutProgressProduct.setVisibility(View.GONE);

        // Same availability rule as rows, but the unavailable branch here hides only plus and the
        // count, not minus or the split display.
        if (products.get(pos).getStatus() && products.get(pos).getStock() != -999) {
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
            textViewPrice.setVisibility(View.VISIBLE);
            textViewPlus.setVisibility(View.VISIBLE);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            avLoadingIndicatorViewProduct.setIndicatorColor(color);
            textViewPlus.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
            imageView.setColorFilter(null);
            if (products.get(pos).getUserPrice().equals(products.get(pos).getPrice()))
            {
                textViewTop.setVisibility(View.GONE);
                imageViewTop.setVisibility(View.GONE);
            }
            else
            {
                // Integer percentage off the user price, truncated: 100000 and 85000 give 15,
                // shown as "15%".
                textViewTop.setText(((products.get(pos).getUserPrice() - products.get(pos).getPrice())*100)/products.get(pos).getUserPrice() + "%");
                textViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setVisibility(View.VISIBLE);
                imageViewTop.setColorFilter(color);
            }
            if (products.get(pos).getNumberOfProduct() == 1)
            {
                // Nothing in the basket leaves only plus visible, with minus hidden and disabled.
                if (products.get(pos).getCountInBasket() == 0)
                {
                    textViewCount.setVisibility(View.GONE);
                    textViewMinize.setVisibility(View.GONE);
                    textViewCountGeram.setVisibility(View.GONE);
                    textViewMinize.setEnabled(false);
                }
                else
                {
                    textViewCount.setVisibility(View.VISIBLE);
                    textViewMinize.setVisibility(View.VISIBLE);
                    textViewMinize.getBackground().mutate().setColorFilter(
                            new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                    textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                    textViewMinize.setEnabled(true);
                    if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                    {
                        // Same thousandths split as in rows, but the single-part forms stay on one
                        // line: 0.75 gives 750, so count 0 and the first form.
                        int totalGrams = (int) Math.round(products.get(pos).getCountInBasket() * 1000);
                        int count = totalGrams / 1000;
                        int gramCount = totalGrams % 1000;
                        if (count == 0)
                            textViewCountGeram.setText(gramCount + " \u06af\u0631\u0645");
                        else if (gramCount == 0)
                            textViewCountGeram.setText(count + " \u06a9\u06cc\u0644\u0648");
                        else
                            textViewCountGeram.setText(count + " \u06a9\u06cc\u0644\u0648 \u0648\n" + gramCount + " \u06af\u0631\u0645");
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        textViewCountGeram.setVisibility(View.GONE);

                    }
                    // Plus is disabled when another step would pass stock, compared strictly
                    // greater as in rows.
                    if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                    {
                        if ((products.get(pos).getCountInBasket() + (products.get(pos).getStep() / 1000f)) > products.get(pos).getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else{
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                    }
                    else
                    { if (products.get(pos).getCountInBasket() >= products.get(pos).getStock()) {
                        textViewPlus.setEnabled(false);
                        textViewPlus.getBackground().mutate().setColorFilter(null);
                        textViewPlus.setTextColor(color);
                    } else{
                        textViewPlus.setEnabled(true);
                        textViewPlus.getBackground().mutate().setColorFilter(
                                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                    }}
                }
            }
            else
            {
                textViewMinize.setVisibility(View.GONE);
            }

        } else {
            // Unavailable: status message in red and a fully desaturated image.
            textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
            textViewPrice.setText(products.get(pos).getStatesMessage());
            textViewPrice.setVisibility(View.VISIBLE);
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            textViewPlus.setVisibility(View.INVISIBLE);
            textViewCount.setVisibility(View.INVISIBLE);
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));


        }
        // Same plus label rule as rows, based only on getNumberOfProduct().
        if (products.get(pos).getNumberOfProduct() == 1)
        {
            textViewPlus.setText(getContext().getString(R.string.plus));
        }
        else
        {
            textViewPlus.setText("\uf550");
            textViewCountGeram.setVisibility(View.GONE);
            textViewCount.setVisibility(View.GONE);
        }
        // Tapping the image closes the sheet before opening the full details screen for this
        // product.
        imageView.setOnClickListener(v -> {
            bottomSheetDialogMsg.dismiss();
            getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(pos).getProductListId()));
        });
        // Count text as in rows, except the unit follows a space instead of a line break.
        if (!products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
            textViewCount.setText((products.get(pos).getCountInBasket() + "").replaceAll("\\.0$", "") + " " + products.get(pos).getUnit().replace("\u06af\u0631\u0645", ""));
        else
            textViewCount.setText(0 + "".replace(".0", ""));
        // Both count views open the typed-quantity dialog only when the APP_DIALOG setting is on.
        textViewCountGeram.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
            {
                showCounterDialog(products.get(pos),pos);
            }
        });
        textViewCount.setOnClickListener(v -> {
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_DIALOG, false))
            {
                showCounterDialog(products.get(pos),pos);
            }
        });
        // Same add rules as the row's plus, but the overlay shown is the sheet's.
        textViewPlus.setOnClickListener(v -> {
            if (products.get(pos).getNumberOfProduct() == 1)
            {
                textViewCount.setVisibility(View.VISIBLE);
                textViewMinize.setVisibility(View.VISIBLE);
                if (products.get(pos).getCountInBasket() == 0)
                {
                    if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        textViewCountGeram.setVisibility(View.GONE);
                    if (products.get(pos).getCountInBasket() == 0)
                    {if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                        changeCount(products.get(pos).getMinimum() / 1000f, pos, relativeLayoutProgressProduct);
                    else
                        changeCount(products.get(pos).getMinimum(), pos, relativeLayoutProgressProduct);}
                    else
                    {
                        if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                            changeCount(products.get(pos).getStep() / 1000f, pos, relativeLayoutProgressProduct);
                        else
                            changeCount(1, pos, relativeLayoutProgressProduct);
                    }
                    textViewPlus.setEnabled(false);

                }
                else
                {
                    if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                        textViewCountGeram.setVisibility(View.VISIBLE);
                    else
                        textViewCountGeram.setVisibility(View.GONE);
                    if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                        changeCount(products.get(pos).getStep() / 1000f, pos, relativeLayoutProgressProduct);
                    else
                        changeCount(1, pos, relativeLayoutProgressProduct);

                    textViewPlus.setEnabled(false);
                }
            }
            else
            {
                // Here every product not sold by single quantity opens product details, whatever
                // the view-type setting.
                getContext().startActivity(new Intent(getContext(), ActivityProductDetails.class).putExtra("id", "" + products.get(pos).getProductListId()));
            }
        });
        textViewMinize.setOnClickListener(v -> {
            Log.d("asdjpasd", "onBSearchProduct: " + products.get(pos).getCountInBasket());
            Log.d("asdjpasd", "onBSearchProduct: " + products.get(pos).getMinimum());
            Log.d("asdjpasd", "onBSearchProduct: " + products.get(pos).getMinimum() / 1000f);
            // Same removal rule as the row: at the minimum the whole minimum is removed, otherwise
            // one step or 1.
            if (products.get(pos).getCountInBasket() == (int) products.get(pos).getMinimum() || products.get(pos).getCountInBasket() == products.get(pos).getMinimum() / 1000f)
                if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                    changeCount(((products.get(pos).getMinimum() / 1000f) * -1), pos, relativeLayoutProgressProduct);
                else
                    changeCount(((int) products.get(pos).getMinimum()) * -1, pos, relativeLayoutProgressProduct);
            else
            if (products.get(pos).getUnit().equals("\u06af\u0631\u0645"))
                changeCount(((products.get(pos).getStep() / 1000f) * -1), pos, relativeLayoutProgressProduct);
            else
                changeCount(-1, pos, relativeLayoutProgressProduct);

            textViewMinize.setEnabled(false);
        });
        // Listeners are attached before show; the sheet can be cancelled with back or by touching
        // outside it.
        bottomSheetDialogMsg.setContentView(view);
        bottomSheetDialogMsg.show();
        inShowingProduct = true;
        // Both cancel and dismiss reset inShowingProduct to false.
        bottomSheetDialogMsg.setOnCancelListener(dialog -> inShowingProduct = false);
        bottomSheetDialogMsg.setOnDismissListener(dialog -> inShowingProduct = false);
    }
    private boolean inShowingProduct = false;

    /**
     * Repaints the open bottom sheet from products1, the list entry addToCart just updated; does
     * nothing if no sheet is showing. It reuses the field views and keeps the listeners set by
     * showDialogProduct, which still point at that sheet's original position.
     */
    private void refreshProductDialog(Products products1) {
        if (bottomSheetDialogMsg != null && bottomSheetDialogMsg.isShowing())
        {
            // Both buttons are re-enabled because the sheet's handlers disabled one of them before
            // sending the request.
            textViewMinize.setEnabled(true);
            textViewPlus.setEnabled(true);
            PicassoTrustAll.getInstance(getContext()).load(R.drawable.placeholder).into(imageView);
            if (!TextUtils.isEmpty(products1.getImgUrl())) {
                // Unlike showDialogProduct, the refreshed image is resized to 600 pixels wide.
                PicassoTrustAll.getInstance(getContext()).load(products1.getImgUrl()).resize(600,0).placeholder(R.color.white).into(imageView);
            }
            textViewName.setText(products1.getListName());
            Integer price = 0, userPrice = 0;
            String toman = "";

            // Same price conversion as the rows and the initial sheet.
            if (Utils.getBooleanPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_SETTING_RIAL, false)) {
                toman = getContext().getString(R.string.rial);
                price = products1.getPrice();
                userPrice = products1.getUserPrice();
            } else {
                toman = getContext().getString(R.string.toman);
                price = products1.getPrice() / 10;
                userPrice = products1.getUserPrice() / 10;
            }

            String finalToman = toman;
            if (products1.getPrice().equals(products1.getUserPrice())) {
                textViewUserPrice.setVisibility(View.INVISIBLE);
                textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
            } else {
                textViewUserPrice.setVisibility(View.VISIBLE);
                textViewPrice.setText(Utils.intToStringNoDecimal(price) + " " + finalToman);
                textViewUserPrice.setText(Utils.intToStringNoDecimal(userPrice) + " " + finalToman);
                textViewUserPrice.setBackgroundResource(R.drawable.line);

            }
            // Hides the overlay that changeCount showed for the finished request.
            relativeLayoutProgressProduct.setVisibility(View.GONE);

            // Availability rule matches the rows and the initial sheet.
            if (products1.getStatus() && products1.getStock() != -999) {
                textViewPrice.setTextColor(getContext().getResources().getColor(R.color.black));
                textViewPrice.setVisibility(View.VISIBLE);
                textViewPlus.setVisibility(View.VISIBLE);
                int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
                avLoadingIndicatorViewProduct.setIndicatorColor(color);
                textViewPlus.getBackground().mutate().setColorFilter(
                        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                imageView.setColorFilter(null);
                if (products1.getUserPrice().equals(products1.getPrice()))
                {
                    textViewTop.setVisibility(View.GONE);
                    imageViewTop.setVisibility(View.GONE);
                }
                else
                {
                    textViewTop.setText(((products1.getUserPrice() - products1.getPrice())*100)/products1.getUserPrice() + "%");
                    textViewTop.setVisibility(View.VISIBLE);
                    imageViewTop.setVisibility(View.VISIBLE);
                    imageViewTop.setColorFilter(color);
                }
                // Quantity controls again apply only to single-quantity products.
                if (products1.getNumberOfProduct() == 1)
                {
                    if (products1.getCountInBasket() == 0)
                    {
                        textViewCount.setVisibility(View.GONE);
                        textViewMinize.setVisibility(View.GONE);
                        textViewCountGeram.setVisibility(View.GONE);
                        textViewMinize.setEnabled(false);
                    }
                    else
                    {
                        textViewCount.setVisibility(View.VISIBLE);
                        textViewMinize.setVisibility(View.VISIBLE);
                        textViewMinize.getBackground().mutate().setColorFilter(
                                new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                        textViewMinize.setTextColor(getContext().getResources().getColor(R.color.white));
                        textViewMinize.setEnabled(true);
                        if (products1.getUnit().equals("\u06af\u0631\u0645"))
                        {
                            // Thousandths rounding as in rows: 1.5 gives 1500, so count 1,
                            // gramCount 500 and the two-line form.
                            int totalGrams = (int) Math.round(products1.getCountInBasket() * 1000);
                            int count = totalGrams / 1000;
                            int gramCount = totalGrams % 1000;
                            if (count == 0)
                                textViewCountGeram.setText(gramCount + " \u06af\u0631\u0645");
                            else if (gramCount == 0)
                                textViewCountGeram.setText(count + " \u06a9\u06cc\u0644\u0648");
                            else
                                textViewCountGeram.setText(count + " \u06a9\u06cc\u0644\u0648 \u0648\n" + gramCount + " \u06af\u0631\u0645");
                            textViewCountGeram.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            textViewCountGeram.setVisibility(View.GONE);

                        }
                        if (products1.getUnit().equals("\u06af\u0631\u0645"))
                        {
                            // Plus stays enabled only while another step fits within stock.
                            if ((products1.getCountInBasket() + (products1.getStep() / 1000f)) > products1.getStock()) {
                                textViewPlus.setEnabled(false);
                                textViewPlus.getBackground().mutate().setColorFilter(null);
                                textViewPlus.setTextColor(color);
                            } else{
                                textViewPlus.setEnabled(true);
                                textViewPlus.getBackground().mutate().setColorFilter(
                                        new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                                textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                            }
                        }
                        else
                        { if (products1.getCountInBasket() >= products1.getStock()) {
                            textViewPlus.setEnabled(false);
                            textViewPlus.getBackground().mutate().setColorFilter(null);
                            textViewPlus.setTextColor(color);
                        } else{
                            textViewPlus.setEnabled(true);
                            textViewPlus.getBackground().mutate().setColorFilter(
                                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
                            textViewPlus.setTextColor(getContext().getResources().getColor(R.color.white));
                        }}
                    }
                }
                else
                {
                    textViewMinize.setVisibility(View.GONE);
                }

            } else {
                // Unavailable: red status message, plus and count hidden, image desaturated.
                textViewPrice.setTextColor(getContext().getResources().getColor(R.color.red_500));
                textViewPrice.setText(products1.getStatesMessage());
                textViewPrice.setVisibility(View.VISIBLE);
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                textViewPlus.setVisibility(View.INVISIBLE);
                textViewCount.setVisibility(View.INVISIBLE);
                imageView.setColorFilter(new ColorMatrixColorFilter(matrix));


            }
            if (products1.getNumberOfProduct() == 1)
            {
                textViewPlus.setText(getContext().getString(R.string.plus));
            }
            else
            {
                textViewPlus.setText("\uf550");
                textViewCountGeram.setVisibility(View.GONE);
                textViewCount.setVisibility(View.GONE);
            }
            // Count text as in the initial sheet, with the unit after a space.
            if (!products1.getUnit().equals("\u06af\u0631\u0645"))
                textViewCount.setText((products1.getCountInBasket() + "").replaceAll("\\.0$", "") + " " + products1.getUnit().replace("\u06af\u0631\u0645", ""));
            else
                textViewCount.setText(0 + "".replace(".0", ""));
        }
    }

    /**
     * Posts the change with the encrypted difference between now and the stored APP_TIME. Every
     * outcome calls notifyDataSetChanged, which rebinds rows and re-enables their buttons, and
     * then dismisses dialogCounter if one was ever opened.
     */
    private void addToCart(ParamsAddToCart paramsAddToCart, int position) {
        WebService.getClientAPI().create(WebServicesInterface. ADD_TO_CART.class).post(paramsAddToCart, CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseAddToCart>() {
            @Override
            public void onResponse(Call<ResponseAddToCart> call, Response<ResponseAddToCart> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // directAdd true means qty is the new absolute count, set from the counter
                        // dialog; false means qty is a delta added to the current count.
                        if (paramsAddToCart.getDirectAdd()) {
                            // The stored value is rounded to two decimals with US symbols to
                            // remove float drift: 1.2 + 0.25 formats as "1.45" and parses back to
                            // 1.45. replacePersian and the separator replacement normalise the
                            // text before Float.parseFloat.
                            DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            format.setMaximumFractionDigits(2);
                            products.get(position).setCountInBasket(Float.parseFloat(Utils.replacePersian(format.format((paramsAddToCart.getQty()))).replace("\u066b", ".")));
                            // The rebind re-enables controls; the cast on the next line needs
                            // activity to be an ActivityHome and throws ClassCastException
                            // otherwise.
                            notifyDataSetChanged();
                            ((ActivityHome) activity).updateBasketCount();
                            Utils.createVibrateFeedback(context);
                        } else {
                            DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
                            format.setMaximumFractionDigits(2);
                            // Delta path: the server-accepted change is added to the local count,
                            // so 2 plus -1 stores 1 and 0.5 plus -0.5 stores 0.
                            products.get(position).setCountInBasket(Float.parseFloat(Utils.replacePersian(format.format((products.get(position).getCountInBasket() + paramsAddToCart.getQty()))).replace("\u066b", ".")));
                            notifyDataSetChanged();
                            ((ActivityHome) activity).updateBasketCount();
                            Utils.createVibrateFeedback(context);
                        }
                        // Only a successful change repaints the bottom sheet; this does nothing
                        // when no sheet is open.
                        refreshProductDialog(products.get(position));

                    } else {
                        // Inner code 400 is shown with the out-of-stock icon, any other code with
                        // the data-error icon; the count is left unchanged and the rebind restores
                        // the buttons disabled by the tap.
                        if (response.body().getCode() == 400)
                            customProgressDialog.showBottomMsgDialog(activity, context, response.body().getMessage(), R.drawable.ic_basket_out_of_stock, false);
                        else {
                            customProgressDialog.showBottomMsgDialog(activity, context, response.body().getMessage(), R.drawable.ic_data_error, false);
                        }
                        notifyDataSetChanged();
                    }

                    // A pop-up in the body is shown whatever the inner code was.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }

                } else {
                    // A non-200 HTTP status shows the generic data-error message and rebinds
                    // without changing any count.
                    customProgressDialog.showBottomMsgDialog(activity, context, context.getString(R.string.server_data_error_msg), R.drawable.ic_data_error, false);
                    notifyDataSetChanged();

                }
                // Closes the counter dialog whether the change succeeded or not.
                if (dialogCounter != null)
                    dialogCounter.dismiss();
            }

            @Override
            public void onFailure(Call<ResponseAddToCart> call, Throwable t) {
                t.printStackTrace();
                // Network failure shows the server-error message and rebinds so buttons disabled
                // by the tap come back.
                customProgressDialog.showBottomMsgDialog(activity, context, context.getString(R.string.server_error_msg), R.drawable.ic_data_error, false);
                notifyDataSetChanged();
                if (dialogCounter != null)
                    dialogCounter.dismiss();
            }
        });
    }

    /**
     * Reloads the server basket and rewrites countInBasket for every product: all counts are
     * zeroed first, so products absent from the basket end at 0, then each product takes the qty
     * of the basket entry with the same slug. The response also replaces the shared
     * BASE_PARAMS.basketModelsList.
     */
    public void updateCount() {
        WebService.getClientAPI().create(WebServicesInterface.BASKET_PRODUCTS.class).get(Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""), Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"), "" + Build.VERSION.SDK_INT, Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"), "61", Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"), CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseBasketProducts>() {
            @Override
            public void onResponse(Call<ResponseBasketProducts> call, Response<ResponseBasketProducts> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Zeroing before matching makes a product that is no longer in the basket
                        // drop to 0. If two basket entries share a slug, the later one wins.
                        for (int i = 0; i < products.size(); i++)
                            products.get(i).setCountInBasket(0);
                        BASE_PARAMS.basketModelsList.clear();
                        BASE_PARAMS.basketModelsList.addAll(response.body().getResponse());
                        for (int i = 0; i < products.size(); i++)
                        for (int j = 0; j < BASE_PARAMS.basketModelsList.size(); j++)
                        {
                            // Matching is a nested loop over products and basket entries, so its
                            // cost grows with the product of their sizes.
                            if (products.get(i).getSlug().equals(BASE_PARAMS.basketModelsList.get(j).getSlug()))
                                products.get(i).setCountInBasket(BASE_PARAMS.basketModelsList.get(j).getQty());

                        }
                    }
                    // Rows are rebound even when the inner code is not 200, with counts unchanged
                    // in that case.
                    notifyDataSetChanged();
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBasketProducts> call, Throwable t) {
                // Network failures are only logged; counts keep their previous values.
                t.printStackTrace();
            }
        });
    }
    private Context getContext() {
        return context;
    }



    /**
     * Opens a dialog to type a quantity for product: the thousandths unit gets two fields, a whole
     * part and thousandths, and any other unit gets one. Typed values go to validateCount; if the
     * server offers alternatives, validateCountSuccess swaps the fields for a list whose pick
     * arrives through selectSelection and is sent with the second button.
     */
    public void showCounterDialog(Products product, int pos) {

        View view;
        selectedPos = "";
        if (product.getUnit().equals("\u06af\u0631\u0645")) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter_gram, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(product.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewDialog);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textView = view.findViewById(R.id.txt_name);
            textView.setText(product.getListName());

            TextView textViewTitleCounter = view.findViewById(R.id.txt_title_counter);
            textViewTitleCounter.setText(product.getUnit());
            EditText editTextCount = view.findViewById(R.id.edittext_count);
            EditText editTextCountKilo = view.findViewById(R.id.edittext_count_kilo);

            // The IME next action on the whole-part field moves focus to the thousandths field.
            editTextCountKilo.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    Utils.requestFocus(getContext(), editTextCount);
                    return true;
                }
                return false;
            });
            // The field area starts visible while the suggestion list and progress are hidden;
            // validateCountSuccess and the buttons change this later.
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btn_add_count);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorViewProduct = view.findViewById(R.id.av_loading_geram);
            avLoadingIndicatorViewProduct.setIndicatorColor(color);
            button.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            button.setTextColor(getContext().getResources().getColor(R.color.white));
            button.setOnClickListener(v -> {
                // Both fields empty puts the error on the whole-part field and sends nothing.
                if (editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals("")) {
                    editTextCountKilo.setError(getContext().getString(R.string.enter_selected_meghdar));
                } else {
                    // kilos before the decimal point, grams padded to three digits after it
                    ParamsValidator paramsValidator = new ParamsValidator();
                    // Worked cases: thousandths "5" gives "0.005" and "75" gives "0.075"; whole
                    // "3" alone gives "3.000"; whole "2" with "50" gives "2.050", and with "500"
                    // gives "2.500".
                    if (editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals("")) {
                        if (editTextCount.getText().toString().length() == 1)
                            paramsValidator.setQty("0.00" + editTextCount.getText().toString());
                        else if (editTextCount.getText().toString().length() == 2)
                            paramsValidator.setQty("0.0" + editTextCount.getText().toString());
                        else if (editTextCount.getText().toString().length() == 3)
                            paramsValidator.setQty("0." + editTextCount.getText().toString());
                    }
                    else if (!editTextCountKilo.getText().toString().equals("") && editTextCount.getText().toString().equals(""))
                    {
                        paramsValidator.setQty(editTextCountKilo.getText().toString() + ".000");
                    }
                    else if (!editTextCountKilo.getText().toString().equals("") && !editTextCount.getText().toString().equals(""))
                    {
                        if (editTextCount.getText().toString().length() == 1)
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".00" + editTextCount.getText().toString());
                        else if (editTextCount.getText().toString().length() == 2)
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + ".0" + editTextCount.getText().toString());
                        else if (editTextCount.getText().toString().length() == 3)
                            paramsValidator.setQty(editTextCountKilo.getText().toString() + "." + editTextCount.getText().toString());
                    }
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setSlug(product.getSlug());
                    // Progress is shown and the keyboard hidden while the server checks the
                    // amount.
                    validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard((Activity) activity, editTextCount);
                }

            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button buttonSelected = view.findViewById(R.id.btn_confirm_counter);
            buttonSelected.setOnClickListener(v -> {
                // With nothing picked from the suggestions, a warning text appears and the device
                // vibrates; no request is sent.
                if (selectedPos.equals("")) {
                    if (product.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || product.getUnit().equals("\u06af\u0631\u0645"))
                        textViewToast.setText(getContext().getString(R.string.no_selected_meghdar));
                    else
                        textViewToast.setText(getContext().getString(R.string.no_selected_tedad));
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    // The dialog cannot be cancelled while the chosen amount is validated and
                    // added; addToCart or validateCountFailed dismisses it.
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            // A new selector adapter is made per dialog on the shared selectOptions list and
            // receives this adapter, whose selectSelection it can call.
            adapterCounterSelectorPublic = new AdapterCounterSelectorPublic(selectOptions, getContext(), this);
            recyclerViewDialog.setAdapter(adapterCounterSelectorPublic);
            Utils.requestFocus(getContext(), editTextCountKilo);

            dialogCounter.setView(view);
            dialogCounter.show();
            // On dismiss the activity's soft keyboard mode is set to stay hidden.
            dialogCounter.setOnDismissListener(dialog -> activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_counter, null);
            dialogCounter = new AlertDialog.Builder(getContext()).create();
            dialogCounter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogCounter.setCancelable(true);
            dialogCounter.setCanceledOnTouchOutside(true);
            ImageView imageViewDialog = view.findViewById(R.id.img_dialog);
            PicassoTrustAll.getInstance(getContext()).load(product.getImgUrl()).placeholder(R.drawable.placeholder).into(imageViewDialog);
            textViewDec = view.findViewById(R.id.txt_count_counter);
            TextView textView = view.findViewById(R.id.txt_name);
            textView.setText(product.getListName());

            TextView textViewTitleCounter = view.findViewById(R.id.txt_title_counter);
            textViewTitleCounter.setText(product.getUnit());
            EditText editTextCount = view.findViewById(R.id.edittext_count);
            // Hint and empty-field error text depend on whether the unit equals one of the two
            // escaped unit strings.
            if (product.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || product.getUnit().equals("\u06af\u0631\u0645")) {
                editTextCount.setHint("\u0645\u0642\u062f\u0627\u0631");
            } else {
                editTextCount.setHint("\u062a\u0639\u062f\u0627\u062f");
            }
            linearLayoutRec = view.findViewById(R.id.layout_rec_selection);
            linearLayoutEdittext = view.findViewById(R.id.layout_edittext_center);
            linearLayoutProgressSelector = view.findViewById(R.id.layout_progress_dialog);
            linearLayoutEdittext.setVisibility(View.VISIBLE);
            linearLayoutRec.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btn_add_count);
            int color = Color.parseColor(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_COLOR, "#ff7f00"));
            AVLoadingIndicatorView avLoadingIndicatorViewProduct = view.findViewById(R.id.av_loading_adad);
            avLoadingIndicatorViewProduct.setIndicatorColor(color);
            button.getBackground().mutate().setColorFilter(
                    new PorterDuffColorFilter(color, PorterDuff.Mode.SRC));
            button.setTextColor(getContext().getResources().getColor(R.color.white));
            button.setOnClickListener(v -> {
                // A non-empty field is sent exactly as typed, without local parsing; an empty one
                // gets an error.
                if (!editTextCount.getText().toString().equals("")) {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(editTextCount.getText().toString());
                    paramsValidator.setSlug(product.getSlug());
                    validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    Utils.hideDialogKeyboard((Activity) activity, editTextCount);
                } else {
                    if (product.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || product.getUnit().equals("\u06af\u0631\u0645")) {
                        editTextCount.setError(getContext().getString(R.string.enter_selected_meghdar));
                    } else {
                        editTextCount.setError(getContext().getString(R.string.enter_selected_tedad));
                    }
                }
            });
            TextView textViewToast = view.findViewById(R.id.txt_msg_toast);
            Button buttonSelected = view.findViewById(R.id.btn_confirm_counter);
            buttonSelected.setOnClickListener(v -> {
                if (selectedPos.equals("")) {
                    if (product.getUnit().equals("\u06a9\u06cc\u0644\u0648\u06af\u0631\u0645") || product.getUnit().equals("\u06af\u0631\u0645"))
                        textViewToast.setText(getContext().getString(R.string.no_selected_meghdar));
                    else
                        textViewToast.setText(getContext().getString(R.string.no_selected_tedad));
                    textViewToast.setVisibility(View.VISIBLE);
                    Utils.createVibrate(getContext());
                } else {
                    ParamsValidator paramsValidator = new ParamsValidator();
                    paramsValidator.setMobile(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
                    paramsValidator.setQty(selectedPos);
                    paramsValidator.setSlug(product.getSlug());
                    validateCount(paramsValidator, pos, product.getSlug());
                    linearLayoutProgressSelector.setVisibility(View.VISIBLE);
                    dialogCounter.setCancelable(false);
                    dialogCounter.setCanceledOnTouchOutside(false);
                    Utils.createVibrateFeedback(getContext());
                }
            });
            // The suggestion list is wired up now but stays hidden until the server rejects a
            // typed amount.
            recyclerViewDialog = view.findViewById(R.id.rec_counter_checker);
            adapterCounterSelectorPublic = new AdapterCounterSelectorPublic(selectOptions, getContext(), this);
            recyclerViewDialog.setAdapter(adapterCounterSelectorPublic);
            Utils.requestFocus(getContext(), editTextCount);
            dialogCounter.setView(view);
            dialogCounter.show();
            dialogCounter.setOnDismissListener(dialog -> activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN));

        }


    }
    /**
     * Adds device and app fields to paramsValidator and asks the server to check the amount. On
     * inner code 200 the returned options replace selectOptions before validateCountSuccess reads
     * them; another inner code, a non-200 status or a network failure goes to validateCountFailed,
     * which closes the dialog.
     */
    public void validateCount(ParamsValidator paramsValidator, int pos, String slug) {

        paramsValidator.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsValidator.setAppVersion("61");
        paramsValidator.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsValidator.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsValidator.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsValidator.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        WebService.getClientAPI().create(WebServicesInterface.COUNT_VALIDATOR.class).post(paramsValidator, CryptoManager.getShared().encrypt("" + (System.currentTimeMillis() - Long.parseLong(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TIME, ""))))).enqueue(new Callback<ResponseCountValidate>() {
            @Override
            public void onResponse(Call<ResponseCountValidate> call, Response<ResponseCountValidate> response) {
                if (response.code() == 200) {
                    if (response.body().getCode() == 200) {
                        // Refilled before validateCountSuccess so the selector adapter's
                        // notifyDataSetChanged there shows the new options.
                        selectOptions.clear();
                        selectOptions.addAll(response.body().getResponse().getSelectOptions());
                        validateCountSuccess(response.body(), pos, slug);
                    } else {
                        validateCountFailed(response.body().getMessage(), R.drawable.ic_data_error);
                    }
                    // As in addToCart, a pop-up in the body is shown after either inner outcome.
                    if (response.body().getPopUp() != null) {
                        new CustomProgressDialog().showDialogWebService(getContext(), response.body().getPopUp().getText(), response.body().getPopUp().getImageLink(), response.body().getPopUp().getLink(), response.body().getPopUp().getButtonText());
                    }
                } else {
                    validateCountFailed(getContext().getString(R.string.server_data_error_msg), R.drawable.ic_data_error);
                }

            }

            @Override
            public void onFailure(Call<ResponseCountValidate> call, Throwable t) {
                t.printStackTrace();
                // Network failure uses the server-error icon rather than the data-error one.
                validateCountFailed(getContext().getString(R.string.server_error_msg), R.drawable.ic_server_error);
            }
        });
    }

    /**
     * Receives the chosen option's quantity text; the confirm button sends it to validateCount.
     */
    public void selectSelection(String selected) {
        selectedPos = selected;
    }

    /**
     * An accepted amount becomes the absolute basket count using the first option's value: "1.250"
     * is parsed to 1.25 and sent with directAdd true. A rejected one shows the server message and
     * the options, in two grid columns when there is more than one, else one.
     */
    private void validateCountSuccess(ResponseCountValidate responseCountValidate, int pos, String slug) {
        if (responseCountValidate.getResponse().getIsCorrect()) {
            changeCount(Float.parseFloat(responseCountValidate.getResponse().getSelectOptions().get(0).getSelectOptions()),pos, slug);
        } else {
            // The keyboard is forced hidden because the text fields are replaced by the option
            // list.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            textViewDec.setText(responseCountValidate.getResponse().getMessage());
            linearLayoutRec.setVisibility(View.VISIBLE);
            linearLayoutEdittext.setVisibility(View.GONE);
            linearLayoutProgressSelector.setVisibility(View.GONE);
            if (adapterCounterSelectorPublic.getItemCount() > 1) {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 2));
            } else {
                recyclerViewDialog.setLayoutManager(new GridLayoutManager(getContext(), 1));
            }
            adapterCounterSelectorPublic.notifyDataSetChanged();
        }
    }

    /**
     * Closes the counter dialog, if any, and shows the message with the given icon in a bottom
     * dialog.
     */
    private void validateCountFailed(String message, int drawable) {
        if (dialogCounter != null)
            dialogCounter.dismiss();
        customProgressDialog.showBottomMsgDialog(activity, getContext(), message, drawable, false);
    }

    /**
     * Unlike the row overload, this sets directAdd so addToCart stores qty as the new count
     * instead of adding it. No row overlay is shown because the dialog's own progress is visible.
     */
    private void changeCount(float qty, int position, String slug) {
        ParamsAddToCart paramsAddToCart = new ParamsAddToCart();
        paramsAddToCart.setMobile(Utils.getStringPreference(context, BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_MOBILE, ""));
        paramsAddToCart.setSlug(slug);
        paramsAddToCart.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        paramsAddToCart.setDirectAdd(true);
        paramsAddToCart.setAppType(Utils.getStringPreference(context, BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_TYPE_STRING, ""));
        paramsAddToCart.setQty(qty);
        // add params
        paramsAddToCart.setAndroidVersion("" + Build.VERSION.SDK_INT);
        paramsAddToCart.setAppVersion("61");
        paramsAddToCart.setAppId(Utils.getStringPreference(getContext(), BASE_PARAMS.APP_SETTING, BASE_PARAMS.APP_ID, "0"));
        paramsAddToCart.setCustomerId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_ID, "0"));
        paramsAddToCart.setCityId(Utils.getStringPreference(getContext(), BASE_PARAMS.USER_DATA, BASE_PARAMS.USER_CITY_ID, "0"));
        paramsAddToCart.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        addToCart(paramsAddToCart, position);
    }
}
