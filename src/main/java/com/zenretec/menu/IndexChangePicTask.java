/*
 * Runnable that calls IndexFragment.changePic, so that call can be scheduled anywhere a Runnable
 * is accepted.
 */
package com.zenretec.menu;

class IndexChangePicTask implements Runnable {
    final IndexFragment indexFragment;

    IndexChangePicTask(IndexFragment indexFragment) {
        this.indexFragment = indexFragment;
    }

    @Override
    public void run() {
        indexFragment.changePic();
    }

}
