/*
 * Shows one option's values as selectable boxes. A value is drawn as a colour swatch if it is a
 * hex colour, as an image if it is a URL, and as text otherwise. The selected value gets a black
 * rounded border. A tap updates the selected flags in the stored list and passes the value id to
 * PProductDetails through the filter method for this option's level, then redraws every row. The
 * stored list is the caller's own object, so selection changes land on the caller's Value objects.
 */
package com.lormenia.apikala.productDetails.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormenia.apikala.R;
import com.lormenia.apikala.others.utils.PicassoTrustAll;
import com.lormenia.apikala.others.utils.Utils;
import com.lormenia.apikala.productDetails.PProductDetails;
import com.lormenia.apikala.productDetails.holders.ViewHolderProperite;
import com.lormenia.apikala.productDetails.models.Value;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterPropertie extends RecyclerView.Adapter<ViewHolderProperite> {

    private List<Value> valuesListProperties;
    private PProductDetails pProductDetails;
    /**
     * Any value other than 0, 1 or 2 still changes the selection but calls no filter on the
     * presenter.
     */
    private int optionPos;
    /**
     * "normal" gives boxes at least 30dp square, and any other value gives 50dp; it must not be
     * null, because equals is called on it.
     */
    private String boxSize;

    public AdapterPropertie(List<Value> valuesListProperties, int optionPos, PProductDetails pProductDetails, String boxSize) {
        this.boxSize = boxSize;
        this.valuesListProperties = valuesListProperties;
        this.optionPos = optionPos;
        this.pProductDetails = pProductDetails;
        // Called from the constructor, before any RecyclerView is observing.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolderProperite onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_propertie, parent, false);
        return new ViewHolderProperite(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderProperite holder, int position) {


        boolean isColor = false;
        // Matches "#" followed by exactly 6 or 3 hex digits, for example "#FF0000" or "#F00". A
        // value with alpha such as "#80FF0000" does not match and falls to the URL or text branch.
        String PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(valuesListProperties.get(position).getValue());
        if (matcher.matches())
            isColor = true;

        if (boxSize.equals("normal")) {
            holder.textView.setMinWidth(Utils.dpToPx(30));
            holder.textView.setMinHeight(Utils.dpToPx(30));
        } else {
            holder.textView.setMinWidth(Utils.dpToPx(50));
            holder.textView.setMinHeight(Utils.dpToPx(50));
        }


        if (isColor) {
            // Clears the text a recycled holder may still hold from a text row, so the swatch
            // shows only its colour.
            holder.textView.setText("");
            holder.textView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            String colorValue = valuesListProperties.get(position).getValue();
            // Color.parseColor does not accept the short "#RGB" form
            if (colorValue.length() == 4) {
                // Doubles each digit, for example "#F0A" becomes "#FF00AA".
                colorValue = "#" + colorValue.charAt(1) + colorValue.charAt(1)
                        + colorValue.charAt(2) + colorValue.charAt(2)
                        + colorValue.charAt(3) + colorValue.charAt(3);
            }
            int color = Color.parseColor(colorValue);
            holder.textView.setBackgroundColor(color);
        } else if (Utils.IsValidUrl(valuesListProperties.get(position).getValue())) {
            holder.textView.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
            // A target height of 0 makes Picasso keep the aspect ratio, so images are scaled to
            // 100px wide.
            PicassoTrustAll.getInstance(pProductDetails.getContext())
                    .load(valuesListProperties.get(position).getValue())
                    .resize(100, 0)
                    .placeholder(R.drawable.placeholder_small)
                    .into(holder.imageView);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.textView.setText(valuesListProperties.get(position).getValue());
            holder.textView.setVisibility(View.VISIBLE);
            // Resets the background because a recycled holder may still carry a swatch colour from
            // an earlier row.
            holder.textView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Each bind captures the position of that moment; selectPropertie ends with
        // notifyDataSetChanged, so every row rebinds and the captured positions stay current.
        holder.textView.setOnClickListener(view -> selectPropertie(position));
        holder.imageView.setOnClickListener(view -> selectPropertie(position));


        if (valuesListProperties.get(position).isSelected())
            holder.viewBlack.setBackgroundResource(R.drawable.boarder_select_round_black);
        else
            holder.viewBlack.setBackgroundResource(0);
    }

    /**
     * Level one is single choice: a tap always selects the value, even one that is already
     * selected, and only its id is sent. Levels two and three toggle. For example, tapping the
     * selected value at index 2 sets every flag false and sends (id, false).
     */
    private void selectPropertie(int position) {
        //   0 : Level ONE   ____   1 : Level TWO      ____  2 : Level Three
        if (optionPos == 0) {
            for (int i = 0; i < valuesListProperties.size(); i++)
                valuesListProperties.get(i).setSelected(false);
            valuesListProperties.get(position).setSelected(true);

            pProductDetails.filterLevel1Properties(valuesListProperties.get(position).getValueId());

        } else {

            for (int i = 0; i < valuesListProperties.size(); i++) {
                if (i == position)
                    valuesListProperties.get(i).setSelected(!valuesListProperties.get(i).isSelected());
                else
                    valuesListProperties.get(i).setSelected(false);
            }


            if (optionPos == 1)
                pProductDetails.filterLevelTwoProperties(valuesListProperties.get(position).getValueId(), valuesListProperties.get(position).isSelected());
            else if (optionPos == 2)
                pProductDetails.filterLevelThreeProperties(valuesListProperties.get(position).getValueId(), valuesListProperties.get(position).isSelected());

        }
        // Redraws every row because a tap can change up to two rows' borders: the old selection
        // and the new one.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return valuesListProperties.size();
    }
}
