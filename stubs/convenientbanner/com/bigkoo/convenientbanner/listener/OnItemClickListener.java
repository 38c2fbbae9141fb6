// Stand-in for the ConvenientBanner library, written from the app's calls.
package com.bigkoo.convenientbanner.listener;

/**
 * Told the index of a banner page that was clicked.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
