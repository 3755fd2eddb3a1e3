package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for bigkoo ConvenientBanner's CBViewHolderCreator (not served): gives a new Holder for
 * each page (the app passes a lambda).
 */
public interface CBViewHolderCreator<T> {
    Holder<T> createHolder();
}
