package com.galtalio.surfreport.modele;

/**
 * Request of ImageDownloaderConsumerInterface.downloadImage.
 */
public class SetImageRequest extends AbstractCommandRequest {
}
