/*
 * Holds remaining range, total mileage and starting fare as boxed Doubles. Unlike
 * XiaoPinEnduranceMileageNewResp, no getter here falls back to 0, so any unset value comes back
 * null and unboxing it throws.
 */
package com.obneren.xiaopinbike.data.rent.bean;

public class XiaoPinEnduranceMileageResp {
    private Double enduranceMileage;
    private Double totalMileage;
    private Double startingFare;//起步费

    public Double getEnduranceMileage() {
        return enduranceMileage;
    }

    public void setEnduranceMileage(Double enduranceMileage) {
        this.enduranceMileage = enduranceMileage;
    }

    public Double getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(Double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public Double getStartingFare() {
        return startingFare;
    }

    public void setStartingFare(Double startingFare) {
        this.startingFare = startingFare;
    }
}
