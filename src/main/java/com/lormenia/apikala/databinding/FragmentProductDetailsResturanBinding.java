/*
 * Binds the fragment_product_details_resturan layout to typed fields. The inflate overloads build
 * the view tree and hand its root to bind, which finds every required child by id. The private
 * constructor then stores those children together with the RelativeLayout root. Every field is
 * final and set once, so a binding keeps one fixed set of views for its whole life, and getRoot
 * returns the same root each time. Failure is all-or-nothing: if any listed id is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.lormenia.apikala.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.lormenia.apikala.R;
import com.lormenia.apikala.others.customViews.ButtonIranSans;
import com.lormenia.apikala.others.customViews.ImageView103;
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;
import com.wang.avi.AVLoadingIndicatorView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Meets the ViewBinding contract by returning the root stored at construction. The class is final
 * and its only constructor is private, so instances come only from bind, directly or through
 * inflate.
 */
public final class FragmentProductDetailsResturanBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and reached through getRoot, which can narrow its
   * return type to RelativeLayout because bind casts the root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field shares its name with its class. In declaration positions Java reads the name as the
   * type, but in expression positions inside this class a bare AVLoadingIndicatorView resolves to
   * this field first. Static members of the library class therefore need the fully qualified name
   * here.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  /**
   * A second loading indicator, bound from R.id.AVLoadingIndicatorViewCart. It is a separate view
   * object from the field above even though both are declared with the same class.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorViewCart;

  /**
   * Bound from R.id.badge_text_view. Each field takes the camel-case form of its id, and bind
   * matches by id, not by field name, so renaming an id in the layout breaks the lookup rather
   * than the field.
   */
  @NonNull
  public final TextView badgeTextView;

  /**
   * Declared as ButtonIranSans, so the element under R.id.btn_buy must be that class or a subclass
   * of it.
   */
  @NonNull
  public final ButtonIranSans btnBuy;

  /**
   * Declared as TextViewFontAwesome rather than a button class. If the layout places a view of
   * another class under R.id.btn_minize, bind fails with a ClassCastException instead of the
   * missing-id error.
   */
  @NonNull
  public final TextViewFontAwesome btnMinize;

  @NonNull
  public final TextViewFontAwesome btnPlus;

  @NonNull
  public final CardView cardCountInBasket;

  /**
   * Comes from the expansionpanel library. bind only locates it by R.id.expansionLayout and sets
   * none of its state.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final ImageView headerIndicator;

  @NonNull
  public final HorizontalScrollView horizontalComments;

  /**
   * Declared as ImageView103, unlike imgCover, which is a plain ImageView. The element under
   * R.id.img_above_cover must be an ImageView103 or a subclass.
   */
  @NonNull
  public final ImageView103 imgAboveCover;

  @NonNull
  public final ImageViewSqr imgAllSimilarPrd;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgCart;

  @NonNull
  public final ImageViewSqr imgComments;

  /**
   * A plain ImageView, so any ImageView subclass placed under R.id.img_cover passes the cast in
   * bind.
   */
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageViewSqr imgFav;

  @NonNull
  public final ImageViewSqr imgPromotion;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final LinearLayout layoutAllSimilarPrd;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutCounterCenter;

  @NonNull
  public final RelativeLayout layoutDes;

  /**
   * LinearLayoutCompat from appcompat, which is a different class from the
   * android.widget.LinearLayout used by the three layout fields above. The layout must use the
   * matching class for each id.
   */
  @NonNull
  public final LinearLayoutCompat layoutPriceLeft;

  @NonNull
  public final LinearLayoutCompat layoutPriceLeftTitle;

  @NonNull
  public final NestedScrollView nestedScrollProduct;

  @NonNull
  public final ProgressBar prgFav;

  /**
   * This is one of five RecyclerView fields. Nothing in this class attaches an adapter or a layout
   * manager, and RecyclerView needs both before it lays out any items.
   */
  @NonNull
  public final RecyclerView recCategories;

  @NonNull
  public final RecyclerView recComments;

  @NonNull
  public final RecyclerView recProductImg;

  @NonNull
  public final RecyclerView recProperties;

  @NonNull
  public final RecyclerView recSimilarPrd;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RelativeLayout relProgressCart;

  /**
   * Same class as horizontalComments but bound from its own id, R.id.scroll_suggest_prds.
   */
  @NonNull
  public final HorizontalScrollView scrollSuggestPrds;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar. The element under R.id.toolbar must
   * be the appcompat class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The text fields use three font-styled classes: Regular for this field and txtComment, Light
   * only for txtTooltip, and Bold for the rest. Each layout element must match the class declared
   * for its field.
   */
  @NonNull
  public final TextViewIranSansRegular txtAllSimilarPrd;

  @NonNull
  public final TextViewIranSansBold txtBuyCount;

  @NonNull
  public final TextViewIranSansBold txtBuyCountTitle;

  @NonNull
  public final TextViewIranSansBold txtBuyUnit;

  @NonNull
  public final TextViewIranSansRegular txtComment;

  @NonNull
  public final TextViewIranSansBold txtDec;

  @NonNull
  public final TextViewIranSansBold txtDiscount;

  @NonNull
  public final TextViewIranSansBold txtName;

  @NonNull
  public final TextViewIranSansBold txtPrice;

  @NonNull
  public final TextViewIranSansBold txtPriceTitle;

  @NonNull
  public final TextViewIranSansBold txtRate;

  @NonNull
  public final TextViewIranSansBold txtSalePrice;

  @NonNull
  public final TextViewIranSansBold txtSuggestedPrd;

  @NonNull
  public final TextViewIranSansBold txtTitle;

  @NonNull
  public final TextViewIranSansLight txtTooltip;

  @NonNull
  public final TextViewIranSansBold txtTopDiscount;

  /**
   * Declared as a plain View, so any view class under R.id.view_discount is accepted.
   */
  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewTopOfSimilarPrds;

  private FragmentProductDetailsResturanBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorViewCart, @NonNull TextView badgeTextView,
      @NonNull ButtonIranSans btnBuy, @NonNull TextViewFontAwesome btnMinize,
      @NonNull TextViewFontAwesome btnPlus, @NonNull CardView cardCountInBasket,
      @NonNull ExpansionLayout expansionLayout, @NonNull ImageView headerIndicator,
      @NonNull HorizontalScrollView horizontalComments, @NonNull ImageView103 imgAboveCover,
      @NonNull ImageViewSqr imgAllSimilarPrd, @NonNull ImageViewSqr imgBack,
      @NonNull ImageViewSqr imgCart, @NonNull ImageViewSqr imgComments, @NonNull ImageView imgCover,
      @NonNull ImageViewSqr imgFav, @NonNull ImageViewSqr imgPromotion,
      @NonNull ScrollingPagerIndicator indicator, @NonNull LinearLayout layoutAllSimilarPrd,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutCounterCenter,
      @NonNull RelativeLayout layoutDes, @NonNull LinearLayoutCompat layoutPriceLeft,
      @NonNull LinearLayoutCompat layoutPriceLeftTitle,
      @NonNull NestedScrollView nestedScrollProduct, @NonNull ProgressBar prgFav,
      @NonNull RecyclerView recCategories, @NonNull RecyclerView recComments,
      @NonNull RecyclerView recProductImg, @NonNull RecyclerView recProperties,
      @NonNull RecyclerView recSimilarPrd, @NonNull RelativeLayout relProgress,
      @NonNull RelativeLayout relProgressCart, @NonNull HorizontalScrollView scrollSuggestPrds,
      @NonNull Toolbar toolbar, @NonNull TextViewIranSansRegular txtAllSimilarPrd,
      @NonNull TextViewIranSansBold txtBuyCount, @NonNull TextViewIranSansBold txtBuyCountTitle,
      @NonNull TextViewIranSansBold txtBuyUnit, @NonNull TextViewIranSansRegular txtComment,
      @NonNull TextViewIranSansBold txtDec, @NonNull TextViewIranSansBold txtDiscount,
      @NonNull TextViewIranSansBold txtName, @NonNull TextViewIranSansBold txtPrice,
      @NonNull TextViewIranSansBold txtPriceTitle, @NonNull TextViewIranSansBold txtRate,
      @NonNull TextViewIranSansBold txtSalePrice, @NonNull TextViewIranSansBold txtSuggestedPrd,
      @NonNull TextViewIranSansBold txtTitle, @NonNull TextViewIranSansLight txtTooltip,
      @NonNull TextViewIranSansBold txtTopDiscount, @NonNull View viewDiscount,
      @NonNull View viewTopOfSimilarPrds) {
    // These are plain stores with no checks of their own; nulls are kept out earlier, by bind.
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.AVLoadingIndicatorViewCart = AVLoadingIndicatorViewCart;
    this.badgeTextView = badgeTextView;
    this.btnBuy = btnBuy;
    this.btnMinize = btnMinize;
    this.btnPlus = btnPlus;
    this.cardCountInBasket = cardCountInBasket;
    this.expansionLayout = expansionLayout;
    this.headerIndicator = headerIndicator;
    this.horizontalComments = horizontalComments;
    this.imgAboveCover = imgAboveCover;
    this.imgAllSimilarPrd = imgAllSimilarPrd;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgComments = imgComments;
    this.imgCover = imgCover;
    this.imgFav = imgFav;
    this.imgPromotion = imgPromotion;
    this.indicator = indicator;
    this.layoutAllSimilarPrd = layoutAllSimilarPrd;
    this.layoutComments = layoutComments;
    this.layoutCounterCenter = layoutCounterCenter;
    this.layoutDes = layoutDes;
    this.layoutPriceLeft = layoutPriceLeft;
    this.layoutPriceLeftTitle = layoutPriceLeftTitle;
    this.nestedScrollProduct = nestedScrollProduct;
    this.prgFav = prgFav;
    this.recCategories = recCategories;
    this.recComments = recComments;
    this.recProductImg = recProductImg;
    this.recProperties = recProperties;
    this.recSimilarPrd = recSimilarPrd;
    this.relProgress = relProgress;
    this.relProgressCart = relProgressCart;
    this.scrollSuggestPrds = scrollSuggestPrds;
    this.toolbar = toolbar;
    this.txtAllSimilarPrd = txtAllSimilarPrd;
    this.txtBuyCount = txtBuyCount;
    this.txtBuyCountTitle = txtBuyCountTitle;
    this.txtBuyUnit = txtBuyUnit;
    this.txtComment = txtComment;
    this.txtDec = txtDec;
    this.txtDiscount = txtDiscount;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtRate = txtRate;
    this.txtSalePrice = txtSalePrice;
    this.txtSuggestedPrd = txtSuggestedPrd;
    this.txtTitle = txtTitle;
    this.txtTooltip = txtTooltip;
    this.txtTopDiscount = txtTopDiscount;
    this.viewDiscount = viewDiscount;
    this.viewTopOfSimilarPrds = viewTopOfSimilarPrds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsResturanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The returned tree is detached, and the root's layout_ attributes
    // are not resolved against any container, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsResturanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when a parent is given. This lets the parent
    // generate layout params for the root while attaching, if requested, happens separately on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_product_details_resturan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView and searches from root rather than from parent, so it sees the
    // same inflated tree whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsResturanBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one
    // breaks out of the block with its id for the error message.
    int id;
    // A labeled block rather than a loop. A break skips the return at the end of the block and
    // falls through to the error statements after it, so that code runs only when a lookup fails.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      // For example, if the first four views exist but R.id.btn_minize is absent, the fifth check
      // breaks and the error names btn_minize.
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing has the id. Its generic result is cast on assignment, so a
      // view with the right id but the wrong class throws ClassCastException here.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      id = R.id.AVLoadingIndicatorViewCart;
      AVLoadingIndicatorView AVLoadingIndicatorViewCart = ViewBindings.findChildViewById(rootView, id);
      if (AVLoadingIndicatorViewCart == null) {
        break missingId;
      }

      id = R.id.badge_text_view;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      ButtonIranSans btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_minize;
      TextViewFontAwesome btnMinize = ViewBindings.findChildViewById(rootView, id);
      if (btnMinize == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      TextViewFontAwesome btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.card_count_in_basket;
      CardView cardCountInBasket = ViewBindings.findChildViewById(rootView, id);
      if (cardCountInBasket == null) {
        break missingId;
      }

      id = R.id.expansionLayout;
      ExpansionLayout expansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.headerIndicator;
      ImageView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }

      id = R.id.horizontal_comments;
      HorizontalScrollView horizontalComments = ViewBindings.findChildViewById(rootView, id);
      if (horizontalComments == null) {
        break missingId;
      }

      id = R.id.img_above_cover;
      ImageView103 imgAboveCover = ViewBindings.findChildViewById(rootView, id);
      if (imgAboveCover == null) {
        break missingId;
      }

      id = R.id.img_all_similar_prd;
      ImageViewSqr imgAllSimilarPrd = ViewBindings.findChildViewById(rootView, id);
      if (imgAllSimilarPrd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageViewSqr imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageViewSqr imgCart = ViewBindings.findChildViewById(rootView, id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_comments;
      ImageViewSqr imgComments = ViewBindings.findChildViewById(rootView, id);
      if (imgComments == null) {
        break missingId;
      }

      // imgCover is the only image lookup typed as a plain ImageView. The other image lookups
      // require the custom ImageViewSqr or ImageView103 classes and fail on a plain ImageView.
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageViewSqr imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageViewSqr imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_all_similar_prd;
      LinearLayout layoutAllSimilarPrd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSimilarPrd == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_counter_center;
      LinearLayout layoutCounterCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterCenter == null) {
        break missingId;
      }

      id = R.id.layout_des;
      RelativeLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_price_left;
      LinearLayoutCompat layoutPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceLeft == null) {
        break missingId;
      }

      id = R.id.layout_price_left_title;
      LinearLayoutCompat layoutPriceLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceLeftTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_product;
      NestedScrollView nestedScrollProduct = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollProduct == null) {
        break missingId;
      }

      id = R.id.prg_fav;
      ProgressBar prgFav = ViewBindings.findChildViewById(rootView, id);
      if (prgFav == null) {
        break missingId;
      }

      id = R.id.rec_categories;
      RecyclerView recCategories = ViewBindings.findChildViewById(rootView, id);
      if (recCategories == null) {
        break missingId;
      }

      id = R.id.rec_comments;
      RecyclerView recComments = ViewBindings.findChildViewById(rootView, id);
      if (recComments == null) {
        break missingId;
      }

      id = R.id.rec_product_img;
      RecyclerView recProductImg = ViewBindings.findChildViewById(rootView, id);
      if (recProductImg == null) {
        break missingId;
      }

      id = R.id.rec_properties;
      RecyclerView recProperties = ViewBindings.findChildViewById(rootView, id);
      if (recProperties == null) {
        break missingId;
      }

      id = R.id.rec_similar_prd;
      RecyclerView recSimilarPrd = ViewBindings.findChildViewById(rootView, id);
      if (recSimilarPrd == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.rel_progress_cart;
      RelativeLayout relProgressCart = ViewBindings.findChildViewById(rootView, id);
      if (relProgressCart == null) {
        break missingId;
      }

      id = R.id.scroll_suggest_prds;
      HorizontalScrollView scrollSuggestPrds = ViewBindings.findChildViewById(rootView, id);
      if (scrollSuggestPrds == null) {
        break missingId;
      }

      // The declared type here decides which Toolbar class the cast expects, so the appcompat
      // import above is what the layout must match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_all_similar_prd;
      TextViewIranSansRegular txtAllSimilarPrd = ViewBindings.findChildViewById(rootView, id);
      if (txtAllSimilarPrd == null) {
        break missingId;
      }

      id = R.id.txt_buy_count;
      TextViewIranSansBold txtBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCount == null) {
        break missingId;
      }

      id = R.id.txt_buy_count_title;
      TextViewIranSansBold txtBuyCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyCountTitle == null) {
        break missingId;
      }

      id = R.id.txt_buy_unit;
      TextViewIranSansBold txtBuyUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyUnit == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextViewIranSansRegular txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_dec;
      TextViewIranSansBold txtDec = ViewBindings.findChildViewById(rootView, id);
      if (txtDec == null) {
        break missingId;
      }

      id = R.id.txt_discount;
      TextViewIranSansBold txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextViewIranSansBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextViewIranSansBold txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_title;
      TextViewIranSansBold txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txt_rate;
      TextViewIranSansBold txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txt_sale_price;
      TextViewIranSansBold txtSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePrice == null) {
        break missingId;
      }

      id = R.id.txt_suggested_prd;
      TextViewIranSansBold txtSuggestedPrd = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestedPrd == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextViewIranSansBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_tooltip;
      TextViewIranSansLight txtTooltip = ViewBindings.findChildViewById(rootView, id);
      if (txtTooltip == null) {
        break missingId;
      }

      id = R.id.txt_top_discount;
      TextViewIranSansBold txtTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtTopDiscount == null) {
        break missingId;
      }

      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // This is the last required lookup. The order of the checks only decides which id is
      // reported when several are missing, since the first absent one in this sequence wins.
      id = R.id.view_top_of_similar_prds;
      View viewTopOfSimilarPrds = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOfSimilarPrds == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout, which is a failure separate from the missing-id path below.
      return new FragmentProductDetailsResturanBinding((RelativeLayout) rootView,
          AVLoadingIndicatorView, AVLoadingIndicatorViewCart, badgeTextView, btnBuy, btnMinize,
          btnPlus, cardCountInBasket, expansionLayout, headerIndicator, horizontalComments,
          imgAboveCover, imgAllSimilarPrd, imgBack, imgCart, imgComments, imgCover, imgFav,
          imgPromotion, indicator, layoutAllSimilarPrd, layoutComments, layoutCounterCenter,
          layoutDes, layoutPriceLeft, layoutPriceLeftTitle, nestedScrollProduct, prgFav,
          recCategories, recComments, recProductImg, recProperties, recSimilarPrd, relProgress,
          relProgressCart, scrollSuggestPrds, toolbar, txtAllSimilarPrd, txtBuyCount,
          txtBuyCountTitle, txtBuyUnit, txtComment, txtDec, txtDiscount, txtName, txtPrice,
          txtPriceTitle, txtRate, txtSalePrice, txtSuggestedPrd, txtTitle, txtTooltip,
          txtTopDiscount, viewDiscount, viewTopOfSimilarPrds);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example one
    // ending in id/btn_minize. This lets the message name the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the caller receives no binding at all. No partly filled object or stored
    // views survive a missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
