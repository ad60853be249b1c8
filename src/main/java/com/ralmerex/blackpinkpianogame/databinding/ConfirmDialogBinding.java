/*
 * Exposes the confirm dialog's accept and decline buttons, title text and top container as final
 * fields. A subclass fills them once from an inflated view tree.
 */
package com.ralmerex.blackpinkpianogame.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final Button acceptButton;
    public final Button declineButton;
    public final TextView titleView;
    public final LinearLayout topLayout;

    /**
     * The subclass passes the views in this parameter order. A mismatch would store the wrong view
     * in a field.
     */
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton, Button declineButton, TextView titleView, LinearLayout topLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.titleView = titleView;
        this.topLayout = topLayout;
    }

}
