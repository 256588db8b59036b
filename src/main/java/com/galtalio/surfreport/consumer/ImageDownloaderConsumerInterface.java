/*
 * Declares one operation that downloads an image described by a SetImageRequest and returns a
 * SetImageResponse.
 */
package com.galtalio.surfreport.consumer;

import com.galtalio.surfreport.modele.SetImageRequest;
import com.galtalio.surfreport.modele.SetImageResponse;

public interface ImageDownloaderConsumerInterface {

    public SetImageResponse downloadImage(SetImageRequest setImageRequest);
}
