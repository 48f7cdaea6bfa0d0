/*
 * Renders the selectable values of one product option as colour swatches, images or text, and
 * keeps their selection flags. onBindViewHolder picks the look from each value string: a hex
 * colour fills the text view, a URL loads an image, and anything else shows as text. A tap goes to
 * selectPropertie, which updates the flags in the shared Value list. Depending on optionPos, it
 * then calls the matching filter on PProductDetails and redraws every row.
 */
package com.lormenia.apikala.productDetailsResturan.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.models.Value;
import com.lormenia.apikala.productDetailsResturan.PProductDetails;
import com.lormenia.apikala.productDetailsResturan.holders.ViewHolderProperite;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterPropertie extends RecyclerView.Adapter<ViewHolderProperite> {
    private List<Value> valuesListProperties;
    /**
     * Gives the option level of this list: 0 forces exactly one selection, while 1 and 2 toggle
     * and report to different filter methods.
     */
    private int optionPos;
    private PProductDetails pProductDetails;
    /**
     * "normal" gives 30 dp minimum cells and any other value gives 50 dp; it must not be null,
     * since equals is called on it.
     */
    private String boxSize;

    public AdapterPropertie(List<Value> valuesListProperties, int rowPos, PProductDetails pProductDetails, String boxSize) {
        this.boxSize = boxSize;
        this.valuesListProperties = valuesListProperties;
        this.optionPos = rowPos;
        this.pProductDetails = pProductDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderProperite onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_propertie, parent, false);
        return new ViewHolderProperite(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProperite holder, int pos) {
        // Matches "#" followed by exactly three or six hex digits, for example "#fff" or
        // "#1a2b3c"; "#ffff" or "#1a2b3c4d" fall through to the other branches.
        Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        Matcher matcher = pattern.matcher(valuesListProperties.get(pos).getValue());
        boolean isMatch = matcher.matches();
        if (boxSize.equals("normal")) {
            holder.textView.setMinWidth(Utils.dpToPx(30));
            holder.textView.setMinHeight(Utils.dpToPx(30));
        } else {
            holder.textView.setMinWidth(Utils.dpToPx(50));
            holder.textView.setMinHeight(Utils.dpToPx(50));
        }
        if (isMatch) {
            // Clears any text a recycled holder may still show from an earlier text value.
            holder.textView.setText("");
            holder.textView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            String colorValue = valuesListProperties.get(pos).getValue();
            // Color.parseColor only accepts #RRGGBB, so expand the short #RGB form
            if (colorValue.length() == 4) {
                char r = colorValue.charAt(1), g = colorValue.charAt(2), b = colorValue.charAt(3);
                // For example, "#0af" becomes "#00aaff".
                colorValue = "#" + r + r + g + g + b + b;
            }
            int color = Color.parseColor(colorValue);
            holder.textView.setBackgroundColor(color);
        } else {
            if (Utils.IsValidUrl(valuesListProperties.get(pos).getValue())) {
                holder.textView.setVisibility(View.INVISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                // resize(100, 0) scales the image to 100 px wide, with the height following the
                // aspect ratio.
                PicassoTrustAll.getInstance(pProductDetails.getContext()).load(valuesListProperties.get(pos).getValue()).resize(100, 0).placeholder(R.drawable.placeholder_small).into(holder.imageView);

            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.textView.setVisibility(View.VISIBLE);
                // Resets any swatch colour a recycled holder kept from an earlier colour value.
                holder.textView.setBackgroundColor(Color.TRANSPARENT);
                holder.textView.setText(valuesListProperties.get(pos).getValue());
            }
        }
        // Both views get the handler, since either one may be the visible view.
        holder.textView.setOnClickListener(v -> selectPropertie(pos));
        holder.imageView.setOnClickListener(v -> selectPropertie(pos));
        // Selected values get the black round border, and resource 0 removes it from recycled
        // holders.
        if (valuesListProperties.get(pos).isSelected()) {
            holder.viewBlack.setBackgroundResource(R.drawable.boarder_select_round_black);
        } else
            holder.viewBlack.setBackgroundResource(0);
    }

    private void selectPropertie(int pos) {
        // At level 0, every flag is cleared and then the tapped value is selected, so tapping it
        // again keeps it selected.
        if (optionPos == 0) {
            for (int i = 0; i < valuesListProperties.size(); i++)
                valuesListProperties.get(i).setSelected(false);

            valuesListProperties.get(pos).setSelected(true);
            pProductDetails.filterLevel1Properties(valuesListProperties.get(pos).getValueId());
        } else {
            // Other levels toggle: with A selected, tapping A leaves nothing selected and passes
            // false, while tapping B selects only B and passes true.
            for (int i = 0; i < valuesListProperties.size(); i++) {
                if (i == pos) {
                    boolean preData = valuesListProperties.get(i).isSelected();
                    valuesListProperties.get(i).setSelected(!preData);
                } else
                    valuesListProperties.get(i).setSelected(false);
            }
            // An optionPos above 2 changes the flags but calls no filter.
            if (optionPos == 1)
                pProductDetails.filterLevelTwoProperties(valuesListProperties.get(pos).getValueId(), valuesListProperties.get(pos).isSelected());
            else if (optionPos == 2)
                pProductDetails.filterLevelThreeProperties(valuesListProperties.get(pos).getValueId(), valuesListProperties.get(pos).isSelected());

        }
        // Redraws every row, because one tap can change the flags of several values.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return valuesListProperties.size();
    }
}
