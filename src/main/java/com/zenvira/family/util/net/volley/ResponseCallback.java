package com.zenvira.family.util.net.volley;

/**
 * The status-dispatching response handler under the name that the list loader uses.
 */
public abstract class ResponseCallback extends StatusResponseHandler {
}
