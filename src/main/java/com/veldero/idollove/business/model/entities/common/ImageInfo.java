/*
 * Response carrying a single image URL, which stays null until set.
 */
package com.veldero.idollove.business.model.entities.common;

import com.ixmenix.net.ROResp;

public class ImageInfo extends ROResp {

    public String imgurl;//图片地址

}
