/*
 * Two-outcome screen contract used by AccountPresenter's callbacks: proceed, or show an error.
 */
package com.solrotro.erdoushop.shop.callback;

public interface ResultView {
    void process();

    void showFailedError();
}
