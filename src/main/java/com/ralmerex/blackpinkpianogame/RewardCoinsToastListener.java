/*
 * Long-press handler that shows a short reward_coins toast near the top of the screen, using the
 * application context of its FinishDialogCallback owner.
 */
package com.ralmerex.blackpinkpianogame;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

class RewardCoinsToastListener implements View.OnLongClickListener
{
    final FinishDialogCallback owner;

    RewardCoinsToastListener(FinishDialogCallback owner)
    {
        this.owner = owner;
    }

    public boolean onLongClick(View view)
    {
        Toast toast =
                Toast.makeText(owner.context.getApplicationContext(), R.string.reward_coins, Toast.LENGTH_SHORT);
        // Top and centred, 100 pixels below the top.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 100);
        toast.show();
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }
}
