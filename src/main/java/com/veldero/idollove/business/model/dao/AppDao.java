/*
 * Singleton over a dedicated preferences file that holds a test-environment flag and two ad type
 * values. Each value is cached in a field after its first read. BaseDao.init must run on the
 * instance before any getter or setter, because the preference objects are only created there.
 */
package com.veldero.idollove.business.model.dao;

import com.veldero.idollove.constant.Conskey;

public class AppDao extends BaseDao {
    private static volatile AppDao singleton;

    private static final String TEST_ENV = "TestEnv";
    private static final String AD_TYPE_1 = "ADType1";
    private static final String AD_TYPE_2 = "ADType2";

    /**
     * -1 marks a value not yet loaded; the flag itself is stored as 1 or 0.
     */
    private int isTest = -1;
    private int adType1 = -1;
    private int adType2 = -1;

    private AppDao() {
        super(Conskey.FILE_NAME_APP_DAO);
    }

    public static AppDao getInstance() {
        if (singleton == null) {
            synchronized (AppDao.class) {
                if (singleton == null) {
                    singleton = new AppDao();
                }
            }
        }
        return singleton;
    }

    public boolean getIsTest() {
        if (this.isTest == -1) {
            this.isTest = this.getInt(TEST_ENV, 0);
        }
        // Nothing stored reads as 0, so the default is false.
        return this.isTest == 1;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest ? 1 : 0;
        this.putInt(TEST_ENV, this.isTest);
    }

    public int getAdType1() {
        if (adType1 == -1) {
            // Defaults to 1 when absent. Storing -1 makes every later call read the file again.
            adType1 = getInt(AD_TYPE_1, 1);
        }
        return adType1;
    }

    public void setAdType1(int adType1) {
        this.adType1 = adType1;
        putInt(AD_TYPE_1, adType1);
    }

    public int getAdType2() {
        if (adType2 == -1) {
            adType2 = getInt(AD_TYPE_2, 1);
        }
        return adType2;
    }

    public void setAdType2(int adType2) {
        this.adType2 = adType2;
        putInt(AD_TYPE_2, adType2);
    }

}
