/*
 * Epidemic statistics response: data groups four lists, home, country, top4 and intercontinental,
 * of records that share one set of count fields. The record classes repeat the same names but
 * differ in types: HomeBean and Top4Bean hold ids, ranks and codes as String or int, while
 * CountryBean and IntercontinentalBean hold most of them as Object. Only IntercontinentalBean
 * types its subPorvince list, as SubPorvinceBean, which repeats the fields of Top4Bean.
 */
package com.daltavo.frame_bus.api.result.home;

import com.daltavo.frame_bus.api.result.BaseResult;

import java.util.List;

public class EpidemicSituationDataBean extends BaseResult{

    public DataBean data;

    public static class DataBean {

        public List<HomeBean> home;
        public List<CountryBean> country;
        public List<Top4Bean> top4;
        public List<IntercontinentalBean> intercontinental;

        /**
         * HomeBean differs from Top4Bean only in modifyTime, typed Object here rather than long.
         */
        public static class HomeBean {

            public String id;
            public long createTime;
            public Object modifyTime;
            /**
             * List<?> leaves the element type open, so entries must be type-checked before use.
             */
            public List<?> subPorvince;

            public String provinceName;
            /**
             * The four counters and their c_ prefixed twins are separate int fields; nothing here
             * derives one from another, for example current as confirmed minus cured minus dead.
             */
            public int currentConfirmedCount;
            public int confirmedCount;
            public int curedCount;
            public int deadCount;

            public String continents;
            public String countryShortCode;
            public int locationId;
            /**
             * deadRate is kept as text, so comparing or sorting by it needs parsing, while
             * deadRateRank beside it is already an int.
             */
            public String deadRate;
            public int deadRateRank;
            public int confirmedCountRank;
            public int deadCountRank;
            public int c_currentConfirmedCount;
            public int c_confirmedCount;
            public int c_curedCount;
            public int c_deadCount;
        }

        /**
         * CountryBean types id, times, names, codes, location and ranks as Object, so only the
         * count fields have a fixed int type and every other field needs a runtime type check
         * before casting.
         */
        public static class CountryBean {

            public Object id;
            public Object createTime;
            public Object modifyTime;
            public List<?> subPorvince;
 
            public Object provinceName;
            public int currentConfirmedCount;
            public int confirmedCount;
            public int curedCount;
            public int deadCount;

            public Object continents;
            public Object countryShortCode;
            public Object locationId;
            public Object deadRate;
            public Object deadRateRank;
            public Object confirmedCountRank;
            public Object deadCountRank;
            public int c_currentConfirmedCount;
            public int c_confirmedCount;
            public int c_curedCount;
            public int c_deadCount;
        }

        public static class Top4Bean {

            public String id;
            public long createTime;
            public long modifyTime;
            public List<?> subPorvince;
            public String provinceName;
            public int currentConfirmedCount;
            public int confirmedCount;
            public int curedCount;
            public int deadCount;
            public String continents;
            public String countryShortCode;
            public int locationId;
            public String deadRate;
            public int deadRateRank;
            public int confirmedCountRank;
            public int deadCountRank;
            public int c_currentConfirmedCount;
            public int c_confirmedCount;
            public int c_curedCount;
            public int c_deadCount;
        }

        /**
         * IntercontinentalBean matches CountryBean except that id is a String and subPorvince is
         * typed as a list of SubPorvinceBean.
         */
        public static class IntercontinentalBean {

            public String id;
            public Object createTime;
            public Object modifyTime;

            public Object provinceName;
            public int currentConfirmedCount;
            public int confirmedCount;
            public int curedCount;
            public int deadCount;

            public Object continents;
            public Object countryShortCode;
            public Object locationId;
            public Object deadRate;
            public Object deadRateRank;
            public Object confirmedCountRank;
            public Object deadCountRank;
            public int c_currentConfirmedCount;
            public int c_confirmedCount;
            public int c_curedCount;
            public int c_deadCount;

            public List<SubPorvinceBean> subPorvince;


            /**
             * Nested per-region record; its own subPorvince is again List<?>, so typed nesting
             * stops after this one level.
             */
            public static class SubPorvinceBean {

                public String id;
                public long createTime;
                public long modifyTime;
                public String provinceName;
                public int currentConfirmedCount;
                public int confirmedCount;
                public int curedCount;
                public int deadCount;
                public String continents;
                public String countryShortCode;
                public int locationId;
                public String deadRate;
                public int deadRateRank;
                public int confirmedCountRank;
                public int deadCountRank;
                public int c_currentConfirmedCount;
                public int c_confirmedCount;
                public int c_curedCount;
                public int c_deadCount;
                public List<?> subPorvince;
            }

        }
    }
}
