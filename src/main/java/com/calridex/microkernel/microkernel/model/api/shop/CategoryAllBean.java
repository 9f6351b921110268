/*
 * Describes three nested category levels of one shape (CategoryAllBean, ChildrenBeanX and
 * ChildrenBean), each with a cid and a name and getters only. The first two hold a list of the
 * next level; ChildrenBean ends the tree, with an imgUrl instead of a list. Every level overrides
 * toString to return its name alone, so a widget that shows items by toString shows the category
 * name.
 */
package com.calridex.microkernel.microkernel.model.api.shop;

import java.util.List;

/**
 * A category of mall/category/all: first level, its second-level children, and their third-level
 * children (the level the product lists open). The name shows in the pickers.
 */
public class CategoryAllBean {
    private String cid;
    private String name;
    private List<ChildrenBeanX> children;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    /**
     * Returns name unchanged, so a null name gives null here.
     */
    @Override
    public String toString() {
        return name;
    }

    public static class ChildrenBeanX {
        private String cid;
        private String name;
        private List<ChildrenBean> children;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String toString() {
            return name;
        }

        public static class ChildrenBean {
            private String cid;
            private String name;
            private String imgUrl;

            public String getCid() {
                return cid;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            @Override
            public String toString() {
                return name;
            }
        }
    }
}
