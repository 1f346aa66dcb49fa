/*
 * One market ticker row: bid, ask, last, high, low, volumes and rates as double, symbol and market
 * names as text, and a timestamp as long; spread is stored as received, not worked out from bid
 * and ask here.
 */
package com.daltavo.frame_bus.api.result.home;

import java.io.Serializable;

public class MarketDetailResult implements Serializable {

    public double bid;
    public double last;
    public double base_volume;
    public double high;
    public double low;
    public double change_daily;
    public int purity;
    public String symbol_pair;
    public String symbol_name;
    public String market;
    public double spread;
    public double vol;
    public long timestamps;
    public double ask;
    public double usd_rate;
    public int rating;
    public boolean has_kline;
}
