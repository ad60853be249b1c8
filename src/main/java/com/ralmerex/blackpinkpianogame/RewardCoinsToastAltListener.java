package com.ralmerex.blackpinkpianogame;

import android.view.View;
import android.widget.Toast;

class RewardCoinsToastAltListener implements View.OnLongClickListener
{
    final FinishDialogCallback owner;

    RewardCoinsToastAltListener(FinishDialogCallback owner)
    {
        this.owner = owner;
    }

    /**
     * Same toast as the other reward listener; returning true consumes the long press.
     */
    public boolean onLongClick(View view)
    {
        Toast toast =
                Toast.makeText(owner.context.getApplicationContext(), R.string.reward_coins, 0);
        // Gravity 49 places the toast at the top, centered, offset 100 pixels down.
        toast.setGravity(49, 0, 100);
        toast.show();
        return true;
    }
}
