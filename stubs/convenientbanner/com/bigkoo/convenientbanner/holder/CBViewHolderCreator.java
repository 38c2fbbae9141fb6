// Stand-in for the ConvenientBanner library, written from the app's calls.
package com.bigkoo.convenientbanner.holder;

/**
 * Makes one page holder for each page of the banner.
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
