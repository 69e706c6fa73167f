package com.mumfrey.liteloader;

import com.mumfrey.liteloader.core.LiteLoader;

import unnamed.bcx;

/**
 * Stands in for LiteLoader's InitCompleteListener: called once the game has started.
 */
public interface InitCompleteListener {

    void onInitCompleted(bcx minecraft, LiteLoader loader);
}
