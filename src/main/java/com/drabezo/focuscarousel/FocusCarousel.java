/*
 * Scales the items of a horizontally scrolling RecyclerView while it scrolls, so the item nearing
 * the right edge grows toward full size and the item before it shrinks toward a minimum. The
 * constructor or setRecyclerView supplies the list, and addFocusListener attaches the scroll
 * listener. On every scroll event the listener reads the minimum scale, the stop flag and the
 * three axis flags, so later changes take effect on the next scroll. The axis flags are checked in
 * the order scaleBoth, onlyScaleX, onlyScaleY, and their setters overwrite one another.
 */
package com.drabezo.focuscarousel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class FocusCarousel {
    RecyclerView recyclerView;
    /**
     * When true, the list is scrolled to the last visible item once that item's scale reaches
     * 0.99.
     */
    private boolean stopScrollOnFocusItem = false;

    public boolean isStopScrollOnFocusItem() {
        return stopScrollOnFocusItem;
    }

    public void setStopScrollOnFocusItem(boolean stopScrollOnFocusItem) {
        this.stopScrollOnFocusItem = stopScrollOnFocusItem;
    }

    public FocusCarousel(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Smallest scale an item is given; full size is 1.
     */
    float MINIMUM_SCALE = 0.8f;

    public float getMINIMUM_SCALE() {
        return MINIMUM_SCALE;
    }

    public void setMINIMUM_SCALE(float MINIMUM_SCALE) {
        this.MINIMUM_SCALE = MINIMUM_SCALE;
    }


    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Each call adds another listener. The view's layout manager must be a LinearLayoutManager, or
     * the cast in onScrolled throws.
     */
    public void addFocusListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisible = llm.findLastVisibleItemPosition();
                if (lastVisible != -1) {
                    // The item to shrink is the position just before the last visible one, which
                    // need not be the first visible item.
                    int firstVisible = lastVisible - 1;
                    RecyclerView.ViewHolder
                            myViewHolder = recyclerView.findViewHolderForAdapterPosition(lastVisible);
                    RecyclerView.ViewHolder
                            myViewHolderFirst = recyclerView.findViewHolderForAdapterPosition(firstVisible);
                    //HORIZONTAL BROWSING
                    float scale;
                    if (myViewHolder != null) {
                        float itemWidth = myViewHolder.itemView.getWidth();
                        // This is the left offset the item has when its right side lines up with
                        // the right edge of the visible area; extent 1000 and width 400 give 600.
                        float distanceFromEdge = recyclerView.computeHorizontalScrollExtent() - itemWidth;
                        float x = myViewHolder.itemView.getX() - distanceFromEdge;

                        // This is the fraction of its width the item sits from that aligned spot,
                        // made positive. With the numbers above, getX 800 gives x 200 and scale
                        // 0.5, getX 600 gives 1, and getX 1000 gives 0.
                        scale = (itemWidth - x) / itemWidth;
                        if (scale < 0) {
                            scale = scale * -1;
                        }

                        // Maps scale linearly onto the range MINIMUM_SCALE to 1; with 0.8 and
                        // scale 0.5 this gives 0.9.
                        float tuhinScale = MINIMUM_SCALE + (1f - MINIMUM_SCALE) * scale;


                        // scaleBoth is checked first and all three flags start true, so by default
                        // both axes are scaled.
                        if (scaleBoth) {
                            myViewHolder.itemView.setScaleX(tuhinScale);
                            myViewHolder.itemView.setScaleY(tuhinScale);
                        } else if (onlyScaleX) {
                            myViewHolder.itemView.setScaleX(tuhinScale);
                        } else if (onlyScaleY) {
                            myViewHolder.itemView.setScaleY(tuhinScale);
                        }

                        // A scale of at least 0.99 counts as focused; with stopScrollOnFocusItem
                        // set, the list is then scrolled to that position.
                        if (tuhinScale >= 0.99f && stopScrollOnFocusItem) {
                            recyclerView.scrollToPosition(lastVisible);
                        }

                        // Also scale the first visible item
                        if (myViewHolderFirst != null) {

                            // Mirrors the growth of the last item: scale 0.5 gives 0.9 and scale 1
                            // gives 0.8.
                            float scalyFirst = 1f - (1f - MINIMUM_SCALE) * scale;

                            // An item left of the aligned spot makes scale exceed 1, which would
                            // push this below the minimum.
                            if (scalyFirst < MINIMUM_SCALE) {
                                scalyFirst = MINIMUM_SCALE;
                            }

                            if (scaleBoth) {
                                myViewHolderFirst.itemView.setScaleX(scalyFirst);
                                myViewHolderFirst.itemView.setScaleY(scalyFirst);
                            } else if (onlyScaleX) {
                                myViewHolderFirst.itemView.setScaleX(scalyFirst);
                            } else if (onlyScaleY) {
                                myViewHolderFirst.itemView.setScaleY(scalyFirst);
                            }
                        }
                    }
                }


            }
        });
    }

    private boolean scaleBoth = true;

    public boolean isScaleBoth() {
        return scaleBoth;
    }

    /**
     * Both single-axis flags are set true here, so setScaleBoth(false) lets onlyScaleX decide and
     * only X is scaled.
     */
    public void setScaleBoth(boolean scaleBoth) {
        this.onlyScaleX = true;
        this.onlyScaleY = true;

        this.scaleBoth = scaleBoth;
    }

    private boolean onlyScaleX = true;

    public boolean isOnlyScaleX() {
        return onlyScaleX;
    }

    /**
     * Clears the other two flags, so passing false turns all scaling off until another setter
     * runs.
     */
    public void setOnlyScaleX(boolean onlyScaleX) {
        this.onlyScaleY = false;
        this.scaleBoth = false;
        this.onlyScaleX = onlyScaleX;
    }

    private boolean onlyScaleY = true;

    public boolean isOnlyScaleY() {
        return onlyScaleY;
    }

    /**
     * Clears the other two flags: true scales only the Y axis, and false scales neither.
     */
    public void setOnlyScaleY(boolean onlyScaleY) {
        this.onlyScaleX = false;
        this.scaleBoth = false;
        this.onlyScaleY = onlyScaleY;
    }

}
