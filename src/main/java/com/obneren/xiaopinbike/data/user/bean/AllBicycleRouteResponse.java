/*
 * Carries one page of ride records together with its paging data: total count, page size and
 * number, start index, first and last page flags, and next and previous page numbers. The outer
 * class holds the paging fields and a list of ListBean entries. Each entry holds one ride's times,
 * amounts, distance, addresses, terminal number and bicycle number. Both classes are plain
 * holders: setters store values and getters return them unchanged, and nothing checks that the
 * paging fields agree with each other or with the size of the list.
 */
package com.obneren.xiaopinbike.data.user.bean;

import java.util.List;

public class AllBicycleRouteResponse {

    /**
     * The paging fields are primitive ints and booleans, so a value that was never set reads as 0
     * or false, not null; a caller cannot tell an unset page number from page 0.
     */
    private int totalCount;
    private int pageSize;
    private int pageNo;
    private int startIndex;
    /**
     * condition, id and sort are typed Object and nothing here converts them, so their runtime
     * type depends on whatever set them.
     */
    private Object condition;
    private Object id;
    private Object sort;
    private int firstResult;
    private int totalPage;
    private boolean firstPage;
    private boolean lastPage;
    private int nextPage;
    private int pretPage;
    /**
     * Stays null until setList is called; getList hands back the same list reference that was
     * stored, so changes made through it show up in this object.
     */
    private List<ListBean> list;

    /**
     * Setters store the value as given, with no range check, so a negative page number or a
     * totalPage smaller than pageNo is kept as is.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setCondition(Object condition) {
        this.condition = condition;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setFirstResult(int firstResult) {
        this.firstResult = firstResult;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPretPage(int pretPage) {
        this.pretPage = pretPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public Object getCondition() {
        return condition;
    }

    public Object getId() {
        return id;
    }

    public Object getSort() {
        return sort;
    }

    public int getFirstResult() {
        return firstResult;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * These boolean getters use the get prefix rather than is, so code that looks for isFirstPage
     * or isLastPage will not find them.
     */
    public boolean getFirstPage() {
        return firstPage;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPretPage() {
        return pretPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        // Prints every paging field and the list under the label ResDataBean, not the class name.
        // The list part calls each ListBean's toString, so one call writes out every ride on the
        // page.
        return "ResDataBean{" +
                "totalCount=" + totalCount +
                ", pageSize=" + pageSize +
                ", pageNo=" + pageNo +
                ", startIndex=" + startIndex +
                ", condition=" + condition +
                ", id=" + id +
                ", sort=" + sort +
                ", firstResult=" + firstResult +
                ", totalPage=" + totalPage +
                ", firstPage=" + firstPage +
                ", lastPage=" + lastPage +
                ", nextPage=" + nextPage +
                ", pretPage=" + pretPage +
                ", list=" + list +
                '}';
    }

    /**
     * Static nested class, so entries can be created without an outer instance; its fields,
     * accessors and toString match BicycleRouteResp one for one.
     */
    public static class ListBean {

        /**
         * id is a String here, while riderId and bikeId are Object, so comparing ids across them
         * needs a conversion first.
         */
        private String id;
        private Object riderId;
        private Object bikeId;
        /**
         * beginTime and endTime are longs and rentTime is an int, so each reads as 0 when never
         * set; nothing here derives rentTime from the two times.
         */
        private long beginTime;
        private long endTime;
        private int rentTime;
        private Object price;
        private Object quantity;
        private Object amount;
        private Object orderNo;
        private Object discountAmount;
        /**
         * tradeAmount and distance are the only amount and length values typed double. price,
         * amount and discountAmount are Object and need a type check before any arithmetic.
         */
        private double tradeAmount;
        private Object handselScore;
        private Object flowStatus;
        private Object createDate;
        private Object lastModifyDate;
        private double distance;
        private Object chargePileNoRent;
        private Object chargePileNoReturn;
        private String viBeginAddress;
        private String viEndAddress;
        /**
         * opendPwd is held as an untyped Object and is written out by toString along with the
         * other fields.
         */
        private Object opendPwd;
        /**
         * terminalNo and bicycleNo are Strings, unlike riderId and bikeId, which are Object.
         */
        private String terminalNo;
        private Object bankcardId;
        private String bicycleNo;

        public String getBicycleNo() {
            return bicycleNo;
        }

        public void setBicycleNo(String bicycleNo) {
            this.bicycleNo = bicycleNo;
        }

        /**
         * This is overloaded with setDistance(int) below; both overloads store into the same
         * double field.
         */
        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRiderId(Object riderId) {
            this.riderId = riderId;
        }

        public void setBikeId(Object bikeId) {
            this.bikeId = bikeId;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setRentTime(int rentTime) {
            this.rentTime = rentTime;
        }

        public void setPrice(Object price) {
            this.price = price;
        }

        public void setQuantity(Object quantity) {
            this.quantity = quantity;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public void setOrderNo(Object orderNo) {
            this.orderNo = orderNo;
        }

        public void setDiscountAmount(Object discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setTradeAmount(double tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public void setHandselScore(Object handselScore) {
            this.handselScore = handselScore;
        }

        public void setFlowStatus(Object flowStatus) {
            this.flowStatus = flowStatus;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        public void setLastModifyDate(Object lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

        /**
         * An int argument is widened to double on assignment, so setDistance(3) stores 3.0 and
         * getDistance returns 3.0. A literal 3 selects this overload, while 3.5 selects the double
         * one above.
         */
        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setChargePileNoRent(Object chargePileNoRent) {
            this.chargePileNoRent = chargePileNoRent;
        }

        public void setChargePileNoReturn(Object chargePileNoReturn) {
            this.chargePileNoReturn = chargePileNoReturn;
        }

        public void setViBeginAddress(String viBeginAddress) {
            this.viBeginAddress = viBeginAddress;
        }

        public void setViEndAddress(String viEndAddress) {
            this.viEndAddress = viEndAddress;
        }

        public void setOpendPwd(Object opendPwd) {
            this.opendPwd = opendPwd;
        }

        public void setTerminalNo(String terminalNo) {
            this.terminalNo = terminalNo;
        }

        public void setBankcardId(Object bankcardId) {
            this.bankcardId = bankcardId;
        }

        public String getId() {
            return id;
        }

        public Object getRiderId() {
            return riderId;
        }

        public Object getBikeId() {
            return bikeId;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getRentTime() {
            return rentTime;
        }

        public Object getPrice() {
            return price;
        }

        public Object getQuantity() {
            return quantity;
        }

        public Object getAmount() {
            return amount;
        }

        public Object getOrderNo() {
            return orderNo;
        }

        public Object getDiscountAmount() {
            return discountAmount;
        }

        public double getTradeAmount() {
            return tradeAmount;
        }

        public Object getHandselScore() {
            return handselScore;
        }

        public Object getFlowStatus() {
            return flowStatus;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public Object getLastModifyDate() {
            return lastModifyDate;
        }

        public double getDistance() {
            return distance;
        }

        public Object getChargePileNoRent() {
            return chargePileNoRent;
        }

        public Object getChargePileNoReturn() {
            return chargePileNoReturn;
        }

        public String getViBeginAddress() {
            return viBeginAddress;
        }

        public String getViEndAddress() {
            return viEndAddress;
        }

        public Object getOpendPwd() {
            return opendPwd;
        }

        public String getTerminalNo() {
            return terminalNo;
        }

        public Object getBankcardId() {
            return bankcardId;
        }

        @Override
        public String toString() {
            // Lists every field except bicycleNo and labels rentTime as term, so log output shows
            // term=... for it. String fields are wrapped in single quotes, so a null address
            // prints as 'null', while a null Object field prints as null.
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", riderId=" + riderId +
                    ", bikeId=" + bikeId +
                    ", beginTime=" + beginTime +
                    ", endTime=" + endTime +
                    ", term=" + rentTime +
                    ", price=" + price +
                    ", quantity=" + quantity +
                    ", amount=" + amount +
                    ", orderNo=" + orderNo +
                    ", discountAmount=" + discountAmount +
                    ", tradeAmount=" + tradeAmount +
                    ", handselScore=" + handselScore +
                    ", flowStatus=" + flowStatus +
                    ", createDate=" + createDate +
                    ", lastModifyDate=" + lastModifyDate +
                    ", distance=" + distance +
                    ", chargePileNoRent=" + chargePileNoRent +
                    ", chargePileNoReturn=" + chargePileNoReturn +
                    ", viBeginAddress='" + viBeginAddress + '\'' +
                    ", viEndAddress='" + viEndAddress + '\'' +
                    ", opendPwd=" + opendPwd +
                    ", terminalNo='" + terminalNo + '\'' +
                    ", bankcardId=" + bankcardId +
                    '}';
        }
    }
}
