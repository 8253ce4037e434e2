/*
 * Holds final references to the views of a screen built around a SeekBar with a sliderThumb image,
 * an idAmount text, three tvDollar text views, a CardView and a button. The abstract class only
 * stores what its constructor receives and passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.privetor.llooaa.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CashbusactivityRepayPartBinding extends ViewDataBinding {

    public final Button btnPart;
    public final CardView cardView;
    public final Guideline guideline1;
    public final Guideline guideline2;
    public final TextView idAmount;
    public final SeekBar seekbar;
    public final ImageView sliderThumb;
    public final TextView textview11;
    public final TextView tvDollar1;
    public final TextView tvDollar2;
    public final TextView tvDollar3;

    public CashbusactivityRepayPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnPart, CardView cardView, Guideline guideline1, Guideline guideline2,
        TextView idAmount, SeekBar seekbar, ImageView sliderThumb, TextView textview11,
        TextView tvDollar1, TextView tvDollar2, TextView tvDollar3) {
        // Each field is stored unchanged. Nothing here connects seekbar to idAmount, so the amount
        // text changes only if callers wire the two together.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPart = btnPart;
        this.cardView = cardView;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.idAmount = idAmount;
        this.seekbar = seekbar;
        this.sliderThumb = sliderThumb;
        this.textview11 = textview11;
        this.tvDollar1 = tvDollar1;
        this.tvDollar2 = tvDollar2;
        this.tvDollar3 = tvDollar3;
    }
}
