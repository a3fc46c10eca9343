/*
 * Works out which of the single and whole gold prices are offered and keeps the chosen order type,
 * 1 for single or 0 for whole, so getPrice returns the matching price.
 */
package com.velvador.ui_v2.goods;

/**
 * Resolves the default gold-coin purchase choice and ignores selection of unavailable options.
 */
public final class GoldCoinPurchaseSelection {
    public final Integer singlePrice;
    public final Integer wholePrice;
    private int orderType;

    public GoldCoinPurchaseSelection(int memberStatus, int unitType, Boolean supportSingle,
                                     Integer singleGold, Integer wholeGold) {
        singlePrice = memberStatus != 2 && Boolean.TRUE.equals(supportSingle)
                ? positivePrice(singleGold)
                : null;
        // Whole is withheld only when memberStatus is 3 and unitType is 0; status 3 with unitType
        // 1 still keeps a positive wholeGold.
        wholePrice = memberStatus != 3 || unitType != 0 ? positivePrice(wholeGold) : null;
        // Single is the default; when both prices are null, type 0 stays and getPrice returns
        // null.
        orderType = singlePrice != null ? 1 : 0;
    }

    private static Integer positivePrice(Integer value) {
        return value == null || value <= 0 ? null : value;
    }

    public void select(int selectedOrderType) {
        if (selectedOrderType == 1 && singlePrice != null || selectedOrderType == 0 && wholePrice != null) {
            orderType = selectedOrderType;
        }
    }

    public int getOrderType() {
        return orderType;
    }

    public Integer getPrice() {
        return orderType == 1 ? singlePrice : wholePrice;
    }
}
