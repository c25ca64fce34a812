/*
 * Groups a UserSource with two UserLastLevel records, one for the last level and one for the
 * current, each held by reference.
 */
package com.obneren.xiaopinbike.data.user.bean;

public class UserLevelBean {

    /**
     * Unlike the getters inside the held objects, these getters return null when a part was never
     * set.
     */
    private UserSource userSource;
    private UserLastLevel lastLevel;
    private UserLastLevel currentLevel;

    public UserLastLevel getLastLevel() {
        return lastLevel;
    }

    public void setLastLevel(UserLastLevel lastLevel) {
        this.lastLevel = lastLevel;
    }

    public UserSource getUserSource() {
        return userSource;
    }

    public void setUserSource(UserSource userSource) {
        this.userSource = userSource;
    }


    public UserLastLevel getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(UserLastLevel currentLevel) {
        this.currentLevel = currentLevel;
    }

}
