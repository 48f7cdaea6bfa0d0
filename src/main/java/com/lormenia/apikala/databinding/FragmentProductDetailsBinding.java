/*
 * Holds typed references to the views of the R.layout.fragment_product_details layout, so callers
 * can reach them without looking each one up again. An instance comes from inflate, which builds
 * the view tree from the layout and passes its root to bind, or from bind called directly on a
 * tree that already exists. bind looks up each required id under the root in a fixed order. If
 * every view is found, it passes them all to the private constructor; at the first absent id it
 * stops and throws. After that the instance only stores references: every field is final, and
 * getRoot returns the same RelativeLayout each time.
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
import com.lormenia.apikala.others.customViews.ImageViewSqr;
import com.lormenia.apikala.others.customViews.TextViewFontAwesome;
import com.lormenia.apikala.others.customViews.TextViewIranSansBold;
import com.lormenia.apikala.others.customViews.TextViewIranSansLight;
import com.lormenia.apikala.others.customViews.TextViewIranSansRegular;
import com.wang.avi.AVLoadingIndicatorView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Meets the ViewBinding contract by returning the RelativeLayout at the top of the layout. The
 * constructor is private, so instances can only come from the static inflate and bind methods.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to RelativeLayout before storing it
   * here, so a layout whose root is another class fails with ClassCastException and never reaches
   * this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field has the same simple name as its type. In a declaration the name is read as the
   * type, so declarations elsewhere in this class still compile. In an expression the field
   * obscures the type, so static members of the class must be reached through its qualified name.
   * Bound to R.id.AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  /**
   * A second indicator of the same class, bound to R.id.AVLoadingIndicatorViewCart. Like every
   * field here, it is non-null once bind has returned.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorViewCart;

  /**
   * Field names are the camel-case form of their snake_case ids; for example, badge_text_view
   * becomes badgeTextView. The two AVLoadingIndicatorView ids already match their field names.
   */
  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final ButtonIranSans btnBuy;

  @NonNull
  public final TextViewFontAwesome btnMinize;

  @NonNull
  public final TextViewFontAwesome btnPlus;

  @NonNull
  public final CardView cardCountInBasket;

  @NonNull
  public final ExpansionLayout expansionLayout;

  @NonNull
  public final ImageView headerIndicator;

  @NonNull
  public final HorizontalScrollView horizontalComments;

  @NonNull
  public final ImageViewSqr imgAllSimilarPrd;

  @NonNull
  public final ImageViewSqr imgBack;

  @NonNull
  public final ImageViewSqr imgCart;

  @NonNull
  public final ImageViewSqr imgComments;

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
   * LinearLayoutCompat is the androidx.appcompat class. The layout's view for this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutPriceLeft;

  @NonNull
  public final LinearLayoutCompat layoutPriceLeftTitle;

  @NonNull
  public final NestedScrollView nestedScrollProduct;

  @NonNull
  public final ProgressBar prgFav;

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

  @NonNull
  public final HorizontalScrollView scrollSuggestPrds;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The layout's tag for
   * R.id.toolbar must be the appcompat class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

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
  public final TextViewIranSansBold txtOptionDes;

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

  /**
   * Unlike most txt fields, this one is a TextViewIranSansLight. The view with R.id.txt_tooltip
   * must be of this class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextViewIranSansLight txtTooltip;

  @NonNull
  public final TextViewIranSansBold txtTopDiscount;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class
   * with this id passes the lookup.
   */
  @NonNull
  public final View viewDiscount;

  @NonNull
  public final View viewTopOfSimilarPrds;

  /**
   * Receives every view that bind has already found, in the same order as the fields. A new view
   * needs a field, a parameter here, a lookup in bind and an argument in bind's final call.
   * Arguments are passed by position, so swapping two adjacent parameters of the same type would
   * still compile but store the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorViewCart, @NonNull TextView badgeTextView,
      @NonNull ButtonIranSans btnBuy, @NonNull TextViewFontAwesome btnMinize,
      @NonNull TextViewFontAwesome btnPlus, @NonNull CardView cardCountInBasket,
      @NonNull ExpansionLayout expansionLayout, @NonNull ImageView headerIndicator,
      @NonNull HorizontalScrollView horizontalComments, @NonNull ImageViewSqr imgAllSimilarPrd,
      @NonNull ImageViewSqr imgBack, @NonNull ImageViewSqr imgCart,
      @NonNull ImageViewSqr imgComments, @NonNull ImageViewSqr imgFav,
      @NonNull ImageViewSqr imgPromotion, @NonNull ScrollingPagerIndicator indicator,
      @NonNull LinearLayout layoutAllSimilarPrd, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout layoutCounterCenter, @NonNull RelativeLayout layoutDes,
      @NonNull LinearLayoutCompat layoutPriceLeft,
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
      @NonNull TextViewIranSansBold txtName, @NonNull TextViewIranSansBold txtOptionDes,
      @NonNull TextViewIranSansBold txtPrice, @NonNull TextViewIranSansBold txtPriceTitle,
      @NonNull TextViewIranSansBold txtRate, @NonNull TextViewIranSansBold txtSalePrice,
      @NonNull TextViewIranSansBold txtSuggestedPrd, @NonNull TextViewIranSansBold txtTitle,
      @NonNull TextViewIranSansLight txtTooltip, @NonNull TextViewIranSansBold txtTopDiscount,
      @NonNull View viewDiscount, @NonNull View viewTopOfSimilarPrds) {
    // The constructor only assigns references. No view is touched, so building the instance does
    // not change layout or view state.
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
    this.imgAllSimilarPrd = imgAllSimilarPrd;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgComments = imgComments;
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
    this.txtOptionDes = txtOptionDes;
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

  /**
   * The return type is narrowed from ViewBinding's View to RelativeLayout, so callers get the
   * concrete root without a cast. It returns the same object stored at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root gets no LayoutParams from its XML attributes and is not
   * attached anywhere. Those params are only assigned when some parent later adds the view.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is the only combination where a null parent is
    // allowed.
    return inflate(inflater, null, false);
  }

  /**
   * If a parent is given, the inflater uses it to build the root's LayoutParams from the layout's
   * attributes, while attaching is handled below. If attachToParent is true, parent must be
   * non-null, because parent.addView is called on it and would throw NullPointerException.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root. With true it would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    // Attaching after inflation keeps root as the layout's root. Single-argument addView keeps the
    // LayoutParams already set on root during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the root is already in parent when the
    // exception leaves this method, and the caller gets no binding.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains every id below, such as a
   * view returned by LayoutInflater for this layout. It throws NullPointerException naming the
   * first missing id, or ClassCastException if the root or a found view has an unexpected class.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    // break missingId jumps to the lines after this block, with id still holding the failed
    // lookup's value. A run where every view is found leaves the block only through the return at
    // its end.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names exactly the view
      // that was not found.
      id = R.id.AVLoadingIndicatorView;
      // findChildViewById has a generic return type, which is checked against the declared class
      // on assignment. A view with this id but an unrelated class throws ClassCastException here
      // instead of breaking out.
      AVLoadingIndicatorView AVLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found. Breaking skips every later lookup, so only the
      // first absent id ever appears in the message.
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

      // Lookups always run in this fixed order. For example, if the first three succeed and
      // btn_buy is absent, id holds R.id.btn_buy at the break, and the remaining lookups never
      // run.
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

      // ExpansionLayout comes from the expansionpanel library. As with the other lookups, the view
      // must be that class or a subclass for the assignment to succeed.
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

      // A NestedScrollView with this id is required like any other view. If it is missing, the
      // binding is never built, even when the ids checked before it were all found.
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

      id = R.id.txt_option_des;
      TextViewIranSansBold txtOptionDes = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionDes == null) {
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

      // Because the declared type is View, this check can only fail on absence, never on class.
      id = R.id.view_discount;
      View viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every earlier id was found, so no argument to
      // the constructor below is null.
      id = R.id.view_top_of_similar_prds;
      View viewTopOfSimilarPrds = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOfSimilarPrds == null) {
        break missingId;
      }

      // The cast of rootView is checked only after all lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException here rather than reporting a missing
      // id. Arguments must follow the constructor's parameter order exactly.
      return new FragmentProductDetailsBinding((RelativeLayout) rootView, AVLoadingIndicatorView,
          AVLoadingIndicatorViewCart, badgeTextView, btnBuy, btnMinize, btnPlus, cardCountInBasket,
          expansionLayout, headerIndicator, horizontalComments, imgAllSimilarPrd, imgBack, imgCart,
          imgComments, imgFav, imgPromotion, indicator, layoutAllSimilarPrd, layoutComments,
          layoutCounterCenter, layoutDes, layoutPriceLeft, layoutPriceLeftTitle,
          nestedScrollProduct, prgFav, recCategories, recComments, recProductImg, recProperties,
          recSimilarPrd, relProgress, relProgressCart, scrollSuggestPrds, toolbar,
          txtAllSimilarPrd, txtBuyCount, txtBuyCountTitle, txtBuyUnit, txtComment, txtDec,
          txtDiscount, txtName, txtOptionDes, txtPrice, txtPriceTitle, txtRate, txtSalePrice,
          txtSuggestedPrd, txtTitle, txtTooltip, txtTopDiscount, viewDiscount,
          viewTopOfSimilarPrds);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/btn_buy, so the message shows the layout
    // id instead of a number. It throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that need to handle a layout lacking one of these ids catch NullPointerException,
    // because no other type is thrown for that case. The message is the fixed prefix joined to the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
