/*
 * Bundle of image display settings built with a fluent Builder. Each setter stores a value and
 * returns the same builder, and build copies every field into a new ImageOptions. Several setters
 * are aliases, so the last call to any alias wins.
 */
package com.ixtalor.qingkcloud.image;

import android.widget.ImageView;

public class ImageOptions {
    private int width;
    private int height;
    private int placeholderRes;
    private int errorRes;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor;
    private ImageView.ScaleType scaleType;

    /**
     * Copies the builder's values at this moment, so later builder changes do not affect the built
     * options.
     */
    public ImageOptions(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.placeholderRes = builder.placeholderRes;
        this.errorRes = builder.errorRes;
        this.cornerRadius = builder.cornerRadius;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
        this.scaleType = builder.scaleType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Alias of newBuilder; every call returns a fresh Builder.
     */
    public static Builder builder() {
        return newBuilder();
    }

    /**
     * Only width, height, placeholderRes and errorRes have setters; cornerRadius, borderWidth and
     * borderColor stay 0, and scaleType stays null.
     */
    public static class Builder {
        private int width;
        private int height;
        private int placeholderRes;
        private int errorRes;
        private int cornerRadius;
        private int borderWidth;
        private int borderColor;
        private ImageView.ScaleType scaleType;

        public ImageOptions build() {
            return new ImageOptions(this);
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }


        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setPlaceholderRes(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        public Builder setErrorRes(int errorRes) {
            this.errorRes = errorRes;
            return this;
        }

        /**
         * Writes placeholderRes, like setLoadingImage. For example, setPlaceholderImage(a)
         * followed by setLoadingImage(b) leaves placeholderRes equal to b.
         */
        public Builder setPlaceholderImage(int placeholderRes) {
            return setPlaceholderRes(placeholderRes);
        }

        /** 加载中显示的图即占位图 */
        public Builder setLoadingImage(int loadingRes) {
            return setPlaceholderRes(loadingRes);
        }

        /**
         * Writes errorRes, which setEmptyImage also writes, so one value serves both the error
         * image and the empty image.
         */
        public Builder setErrorImage(int errorRes) {
            return setErrorRes(errorRes);
        }

        /** 地址为空时与加载失败显示同一张图 */
        public Builder setEmptyImage(int emptyRes) {
            return setErrorRes(emptyRes);
        }
    }
}
