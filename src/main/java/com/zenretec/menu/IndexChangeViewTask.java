/*
 * Runnable that calls IndexFragment.changeView, so that call can be scheduled anywhere a Runnable
 * is accepted.
 */
package com.zenretec.menu;

class IndexChangeViewTask implements Runnable {
    final IndexFragment indexFragment;

    IndexChangeViewTask(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void run() {
        indexFragment.changeView();
    }
    
}
