package com.ralmerex.blackpinkpianogame.support;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog showing one data-bound layout. It is created once and reused: each show() binds the
 * layout again through the current callback, then shows the dialog.
 */
public class BindingDialog<B extends ViewDataBinding> {

    /**
     * Fills the dialog's views before each show.
     */
    public interface Callback<B extends ViewDataBinding> {
        void onBind(Dialog dialog, B binding);
    }

    private final Dialog dialog;

    private final B binding;

    private Callback<B> callback;

    /**
     * The dialog and binding are made once. The layout is inflated without a parent, and its root
     * becomes the dialog's content.
     */
    private BindingDialog(Context context, int theme, int layout) {
        dialog = new Dialog(context, theme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
    }

    public static <B extends ViewDataBinding> BindingDialog<B> create(Context context, int theme, int layout) {
        return new BindingDialog<>(context, theme, layout);
    }

    /**
     * Replaces any earlier callback; only the latest one binds at the next show().
     */
    public void setCallback(Callback<B> callback) {
        this.callback = callback;
    }

    public void show() {
        // setCallback must come first, or this throws NullPointerException. Rebinding on every
        // show lets a reused dialog display the latest data.
        callback.onBind(dialog, binding);
        dialog.show();
    }
}
