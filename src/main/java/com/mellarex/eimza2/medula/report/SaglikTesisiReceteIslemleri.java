/*
 * Defines a JAX-WS SOAP interface for the health-facility e-prescription service, from which a
 * JAX-WS runtime builds a client proxy or endpoint. Each method is one operation, and its SOAP
 * action equals the method's action name. Every call sends one request DVO, marshalled as the part
 * arg0 inside a wrapper element named after the operation in the shared target namespace. The
 * reply comes back inside an operation-name-plus-Response wrapper and is unwrapped to the matching
 * response DVO from the unqualified element named operation-name-plus-Return. The interface holds
 * no state and enforces no call order.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.xml.bind.annotation.XmlSeeAlso;
import jakarta.xml.ws.RequestWrapper;
import jakarta.xml.ws.ResponseWrapper;

/**
 * Sağlık tesisi e-reçete işlemleri servis arayüzü.
 * 
 */
@WebService(name = "SaglikTesisiReceteIslemleri", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr")
@XmlSeeAlso({
    // Adds ObjectFactory to the JAXB context built for this interface, so the element declarations
    // it provides, and the classes they reference, are known when requests and replies are
    // marshalled. Without it, classes that no method signature reaches could fail to bind. Any new
    // wrapper or DVO type must be registered in ObjectFactory for this list to pick it up.
    ObjectFactory.class
})
public interface SaglikTesisiReceteIslemleri {


    /**
     * Reçeteye açıklama eklemek için kullanılır.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteAciklamaEkleCevapDVO
     */
    @WebMethod(action = "ereceteAciklamaEkle")
    @WebResult(name = "ereceteAciklamaEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteAciklamaEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteAciklamaEkle")
    @ResponseWrapper(localName = "ereceteAciklamaEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteAciklamaEkleResponse")
    public EreceteAciklamaEkleCevapDVO ereceteAciklamaEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteAciklamaEkleIstekDVO arg0);

    /**
     * Yetkili Hekim Onayı Vermek İçindir.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteEhuOnayiCevapDVO
     */
    @WebMethod(action = "ereceteEhuOnayi")
    @WebResult(name = "ereceteEhuOnayiReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteEhuOnayi", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteEhuOnayi")
    @ResponseWrapper(localName = "ereceteEhuOnayiResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteEhuOnayiResponse")
    public EreceteEhuOnayiCevapDVO ereceteEhuOnayi(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteEhuOnayiIstekDVO arg0);

    /**
     * Yetkili hekim onayını iptal etmek için kullanılır.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteEhuOnayiIptalCevapDVO
     */
    @WebMethod(action = "ereceteEhuOnayiIptal")
    @WebResult(name = "ereceteEhuOnayiIptalReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteEhuOnayiIptal", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteEhuOnayiIptal")
    @ResponseWrapper(localName = "ereceteEhuOnayiIptalResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteEhuOnayiIptalResponse")
    public EreceteEhuOnayiIptalCevapDVO ereceteEhuOnayiIptal(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteEhuOnayiIptalIstekDVO arg0);

    /**
     * Reçete sistemine e-reçete gönderilirken kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteGirisCevapDVO
     */
    @WebMethod(action = "ereceteGiris")
    @WebResult(name = "ereceteGirisReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteGiris", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteGiris")
    @ResponseWrapper(localName = "ereceteGirisResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteGirisResponse")
    public EreceteGirisCevapDVO ereceteGiris(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteGirisIstekDVO arg0);

    /**
     * E-reçetenin içerisindeki ilaçlara açıklama girilirken kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteIlacAciklamaEkleCevapDVO
     */
    @WebMethod(action = "ereceteIlacAciklamaEkle")
    @WebResult(name = "ereceteIlacAciklamaEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteIlacAciklamaEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteIlacAciklamaEkle")
    @ResponseWrapper(localName = "ereceteIlacAciklamaEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteIlacAciklamaEkleResponse")
    public EreceteIlacAciklamaEkleCevapDVO ereceteIlacAciklamaEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteIlacAciklamaEkleIstekDVO arg0);

    /**
     * Parametrelerde verilen kriterlere uygun listeli reçete sorgulama yapılır.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteListeSorguCevapDVO
     */
    @WebMethod(action = "ereceteListeSorgu")
    @WebResult(name = "ereceteListeSorguReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteListeSorgu", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteListeSorgu")
    @ResponseWrapper(localName = "ereceteListeSorguResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteListeSorguResponse")
    public EreceteListeSorguCevapDVO ereceteListeSorgu(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteListeSorguIstekDVO arg0);

    /**
     * Reçete sistemine gönderilen ereçeteyi onaylamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteOnayCevapDVO
     */
    @WebMethod(action = "ereceteOnay")
    @WebResult(name = "ereceteOnayReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteOnay", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteOnay")
    @ResponseWrapper(localName = "ereceteOnayResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteOnayResponse")
    public EreceteOnayCevapDVO ereceteOnay(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteOnayIstekDVO arg0);

    /**
     * E-reçetenin onayı iptal etmek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteOnayIptalCevapDVO
     */
    @WebMethod(action = "ereceteOnayIptal")
    @WebResult(name = "ereceteOnayIptalReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteOnayIptal", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteOnayIptal")
    @ResponseWrapper(localName = "ereceteOnayIptalResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteOnayIptalResponse")
    public EreceteOnayIptalCevapDVO ereceteOnayIptal(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteOnayIptalIstekDVO arg0);

    /**
     * E-reçetenin silmek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteSilCevapDVO
     */
    @WebMethod(action = "ereceteSil")
    @WebResult(name = "ereceteSilReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteSil", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteSil")
    @ResponseWrapper(localName = "ereceteSilResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteSilResponse")
    public EreceteSilCevapDVO ereceteSil(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteSilIstekDVO arg0);

    /**
     * E-reçete sorgulamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteSorguCevapDVO
     */
    @WebMethod(action = "ereceteSorgula")
    @WebResult(name = "ereceteSorgulaReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteSorgula", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteSorgula")
    @ResponseWrapper(localName = "ereceteSorgulaResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteSorgulaResponse")
    public EreceteSorguCevapDVO ereceteSorgula(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteSorguIstekDVO arg0);

    /**
     * E-reçeteye ait tanı eklemek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteTaniEkleCevapDVO
     */
    @WebMethod(action = "ereceteTaniEkle")
    @WebResult(name = "ereceteTaniEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteTaniEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteTaniEkle")
    @ResponseWrapper(localName = "ereceteTaniEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteTaniEkleResponse")
    public EreceteTaniEkleCevapDVO ereceteTaniEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteTaniEkleIstekDVO arg0);

    /**
     * Yatan hastalarla ilgili yetkili onayı vermek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayiCevapDVO
     */
    @WebMethod(action = "ereceteYatanHastaOnayi")
    @WebResult(name = "ereceteYatanHastaOnayiReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteYatanHastaOnayi", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayi")
    @ResponseWrapper(localName = "ereceteYatanHastaOnayiResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayiResponse")
    public EreceteYatanHastaOnayiCevapDVO ereceteYatanHastaOnayi(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteYatanHastaOnayiIstekDVO arg0);

    /**
     * Yatan hastalarla ilgili yapılan yetkili onayını iptal etmek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayiIptalCevapDVO
     */
    @WebMethod(action = "ereceteYatanHastaOnayiIptal")
    @WebResult(name = "ereceteYatanHastaOnayiIptalReturn", targetNamespace = "")
    @RequestWrapper(localName = "ereceteYatanHastaOnayiIptal", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayiIptal")
    @ResponseWrapper(localName = "ereceteYatanHastaOnayiIptalResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.EreceteYatanHastaOnayiIptalResponse")
    public EreceteYatanHastaOnayiIptalCevapDVO ereceteYatanHastaOnayiIptal(
        @WebParam(name = "arg0", targetNamespace = "")
        EreceteYatanHastaOnayiIptalIstekDVO arg0);

    /**
     * İmzalı e-reçeteye açıklama eklemek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteAciklamaEkleCevapDVO
     */
    @WebMethod(action = "imzaliEreceteAciklamaEkle")
    @WebResult(name = "imzaliEreceteAciklamaEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteAciklamaEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteAciklamaEkle")
    @ResponseWrapper(localName = "imzaliEreceteAciklamaEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteAciklamaEkleResponse")
    public ImzaliEreceteAciklamaEkleCevapDVO imzaliEreceteAciklamaEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteAciklamaEkleIstekDVO arg0);

    /**
     * İmzalı e-reçete sistemine e-reçete gönderilirken kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteGirisCevapDVO
     */
    @WebMethod(action = "imzaliEreceteGiris")
    @WebResult(name = "imzaliEreceteGirisReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteGiris", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteGiris")
    @ResponseWrapper(localName = "imzaliEreceteGirisResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteGirisResponse")
    public ImzaliEreceteGirisCevapDVO imzaliEreceteGiris(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteGirisIstekDVO arg0);

    /**
     * İmzalı e-reçetenin içerisindeki ilaçlara açıklama girilirken kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteIlacAciklamaEkleCevapDVO
     */
    @WebMethod(action = "imzaliEreceteIlacAciklamaEkle")
    @WebResult(name = "imzaliEreceteIlacAciklamaEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteIlacAciklamaEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteIlacAciklamaEkle")
    @ResponseWrapper(localName = "imzaliEreceteIlacAciklamaEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteIlacAciklamaEkleResponse")
    public ImzaliEreceteIlacAciklamaEkleCevapDVO imzaliEreceteIlacAciklamaEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteIlacAciklamaEkleIstekDVO arg0);

    /**
     * Parametrelerde verilen kriterlere uygun listeli imzalı reçete sorgulama yapılır.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteListeSorguCevapDVO
     */
    @WebMethod(action = "imzaliEreceteListeSorgu")
    @WebResult(name = "imzaliEreceteListeSorguReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteListeSorgu", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteListeSorgu")
    @ResponseWrapper(localName = "imzaliEreceteListeSorguResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteListeSorguResponse")
    public ImzaliEreceteListeSorguCevapDVO imzaliEreceteListeSorgu(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteListeSorguIstekDVO arg0);

    /**
     * Reçete sistemine gönderilen imzalı ereçeteyi onaylamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteOnayCevapDVO
     */
    @WebMethod(action = "imzaliEreceteOnay")
    @WebResult(name = "imzaliEreceteOnayReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteOnay", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteOnay")
    @ResponseWrapper(localName = "imzaliEreceteOnayResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteOnayResponse")
    public ImzaliEreceteOnayCevapDVO imzaliEreceteOnay(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteOnayIstekDVO arg0);

    /**
     * İmzalı e-reçetenin onayını iptal etmek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIptalCevapDVO
     */
    @WebMethod(action = "imzaliEreceteOnayIptal")
    @WebResult(name = "imzaliEreceteOnayIptalReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteOnayIptal", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIptal")
    @ResponseWrapper(localName = "imzaliEreceteOnayIptalResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteOnayIptalResponse")
    public ImzaliEreceteOnayIptalCevapDVO imzaliEreceteOnayIptal(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteOnayIptalIstekDVO arg0);

    /**
     * İmzalı e-reçeteyi silmek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteSilCevapDVO
     */
    @WebMethod(action = "imzaliEreceteSil")
    @WebResult(name = "imzaliEreceteSilReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteSil", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteSil")
    @ResponseWrapper(localName = "imzaliEreceteSilResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteSilResponse")
    public ImzaliEreceteSilCevapDVO imzaliEreceteSil(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteSilIstekDVO arg0);

    /**
     * İmzalı e-reçete sorgulamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteSorguCevapDVO
     */
    @WebMethod(action = "imzaliEreceteSorgu")
    @WebResult(name = "imzaliEreceteSorguReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteSorgu", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteSorgu")
    @ResponseWrapper(localName = "imzaliEreceteSorguResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteSorguResponse")
    public ImzaliEreceteSorguCevapDVO imzaliEreceteSorgu(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteSorguIstekDVO arg0);

    /**
     * İmzalı e-reçeteye ait tanı eklemek için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliEreceteTaniEkleCevapDVO
     */
    @WebMethod(action = "imzaliEreceteTaniEkle")
    @WebResult(name = "imzaliEreceteTaniEkleReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliEreceteTaniEkle", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteTaniEkle")
    @ResponseWrapper(localName = "imzaliEreceteTaniEkleResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliEreceteTaniEkleResponse")
    public ImzaliEreceteTaniEkleCevapDVO imzaliEreceteTaniEkle(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliEreceteTaniEkleIstekDVO arg0);

    /**
     * Kişinin kullanımı bitmemiş ilaçlarını imzalı istekle sorgulamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO
     */
    @WebMethod(action = "imzaliKisiKullanimiBitmemisIlacSorgula")
    @WebResult(name = "imzaliKisiKullanimiBitmemisIlacSorgulaReturn", targetNamespace = "")
    @RequestWrapper(localName = "imzaliKisiKullanimiBitmemisIlacSorgula", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliKisiKullanimiBitmemisIlacSorgula")
    @ResponseWrapper(localName = "imzaliKisiKullanimiBitmemisIlacSorgulaResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.ImzaliKisiKullanimiBitmemisIlacSorgulaResponse")
    public ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO imzaliKisiKullanimiBitmemisIlacSorgula(
        @WebParam(name = "arg0", targetNamespace = "")
        ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO arg0);

    /**
     * Kişinin kullanımı bitmemiş ilaçlarını sorgulamak için kullanılan metottur.
     * 
     * @param arg0
     * @return
     *     returns com.mellarex.eimza2.medula.report.KisiKullanimiBitmemisIlacSorguCevapDVO
     */
    @WebMethod(action = "kisiKullanimiBitmemisIlacSorgula")
    @WebResult(name = "kisiKullanimiBitmemisIlacSorgulaReturn", targetNamespace = "")
    @RequestWrapper(localName = "kisiKullanimiBitmemisIlacSorgula", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.KisiKullanimiBitmemisIlacSorgula")
    @ResponseWrapper(localName = "kisiKullanimiBitmemisIlacSorgulaResponse", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", className = "com.mellarex.eimza2.medula.report.KisiKullanimiBitmemisIlacSorgulaResponse")
    public KisiKullanimiBitmemisIlacSorguCevapDVO kisiKullanimiBitmemisIlacSorgula(
        @WebParam(name = "arg0", targetNamespace = "")
        KisiKullanimiBitmemisIlacSorguIstekDVO arg0);

}
