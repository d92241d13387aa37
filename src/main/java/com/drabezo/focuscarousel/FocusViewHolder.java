package com.drabezo.focuscarousel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Forces the item width to the subclass's edge distance when the holder is built.
 */
public abstract class FocusViewHolder extends RecyclerView.ViewHolder{

    /*If using FocusCarousel with orientation = HORIZONTAL, then the RecyclerViewHolder's
    * edge distance is calculated and then to make our views at the edges visible,
    * you will generally have to set its Width equal to its edge distance*/

    public FocusViewHolder(View itemView) {
        super(itemView);
        // This is called from the base constructor, before the subclass's own fields are
        // initialised. Implementations must not depend on them.
        int edgeDistance = getEdgeDistance();
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // itemView must already carry RecyclerView.LayoutParams, or the cast fails. A view without
        // layout params makes this line throw.
        layoutParams.width = edgeDistance;
    }

    public abstract  int getEdgeDistance();
}
