/*
 * Result of the first registration step: a token plus a nested user record holding ids, tokens,
 * names, an avatar and a step value.
 */
package com.work.mizhi.bean;

import java.io.Serializable;

public class RegisterStep1Bean implements Serializable {
    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * A static nested class that is Serializable on its own, so it can be passed without its outer
     * object.
     */
    public static class UserBean implements Serializable {
        private String id;
        private String accid;
        private String yx_token;
        private String name;
        private String nickname;
        private String avatar;
        /**
         * step is a string, so checking it against a number needs string equality or parsing.
         */
        private String step;

        public String getId() {
            return id;
        }

        public String getAccid() {
            return accid;
        }

        public String getYx_token() {
            return yx_token;
        }

        public String getName() {
            return name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStep() {
            return step;
        }
    }
}
