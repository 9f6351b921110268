/*
 * Holds the credentials and target location for one file upload, as the class doc says, in nine
 * string fields. Each field has a plain getter and setter with no checks, so any field reads back
 * as null until it is set. No method ties the fields together, so callers fill and read each one
 * on its own.
 */
package com.calridex.microkernel.microkernel.model.api.user;

/**
 * 上传文件 认证信息
 */
public class UploadAuthData {
   private String operator;
   private String policy;
   private String signature;
   private String date;
   private String host;
   private String domain;
   private String bucket;
   private String uri;
   /**
    * The authorization value is stored apart from policy and signature, and nothing here derives
    * one from the others, so each must be set separately.
    */
   private String authorization;

   public String getAuthorization() {
      return authorization;
   }

   public String getBucket() {
      return bucket;
   }

   public String getDate() {
      return date;
   }

   public String getDomain() {
      return domain;
   }

   public String getHost() {
      return host;
   }

   public String getOperator() {
      return operator;
   }

   public String getPolicy() {
      return policy;
   }

   public String getSignature() {
      return signature;
   }

   public String getUri() {
      return uri;
   }

   public void setAuthorization(String authorization) {
      this.authorization = authorization;
   }

   public void setBucket(String bucket) {
      this.bucket = bucket;
   }

   public void setDate(String date) {
      this.date = date;
   }

   public void setDomain(String domain) {
      this.domain = domain;
   }

   public void setHost(String host) {
      this.host = host;
   }

   public void setOperator(String operator) {
      this.operator = operator;
   }

   public void setPolicy(String policy) {
      this.policy = policy;
   }

   public void setSignature(String signature) {
      this.signature = signature;
   }

   public void setUri(String uri) {
      this.uri = uri;
   }
}
