/*
 * Builds the JAX-WS client entry point for the SaglikTesisiReceteIslemleri web service. A static
 * block parses the fixed WSDL URL once and stores either the URL or the resulting exception. The
 * constructors hand a WSDL location and a service QName to the jakarta.xml.ws.Service base. The
 * port getters then return a SaglikTesisiReceteIslemleri proxy for the
 * SaglikTesisiReceteIslemleriPort port. Only the constructors that take no URL read the static
 * state, through __getWsdlLocation; the others use whatever location the caller passes.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

@WebServiceClient(name = "SaglikTesisiReceteIslemleriService", targetNamespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", wsdlLocation = "https://medeczane.sgk.gov.tr/medula/eczane/saglikTesisiReceteIslemleriWS?wsdl")
public class SaglikTesisiReceteIslemleriService
    extends Service
{

    /**
     * Null exactly when the fixed URL failed to parse. In that case the exception field below is
     * non-null, so exactly one of the two holds a value.
     */
    private final static URL SAGLIKTESISIRECETEISLEMLERISERVICE_WSDL_LOCATION;
    private final static WebServiceException SAGLIKTESISIRECETEISLEMLERISERVICE_EXCEPTION;
    /**
     * Default service name for the constructors that take no QName; it must name a service
     * declared in the WSDL being read.
     */
    private final static QName SAGLIKTESISIRECETEISLEMLERISERVICE_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr", "SaglikTesisiReceteIslemleriService");

    static {
        URL url = null;
        // Hatalı bir URL sınıf yüklemesini durdurmaz; hata ilk varsayılan kurucu çağrısında fırlatılır.
        WebServiceException e = null;
        try {
            url = new URL("https://medeczane.sgk.gov.tr/medula/eczane/saglikTesisiReceteIslemleriWS?wsdl");
        } catch (MalformedURLException ex) {
            // Wraps the checked exception in an unchecked WebServiceException so it can be stored
            // and later thrown from a static helper called inside super(...), where a checked
            // exception could not be caught.
            e = new WebServiceException(ex);
        }
        // Both static finals are assigned once on every path, as Java requires, whichever branch
        // the try took.
        SAGLIKTESISIRECETEISLEMLERISERVICE_WSDL_LOCATION = url;
        SAGLIKTESISIRECETEISLEMLERISERVICE_EXCEPTION = e;
    }

    public SaglikTesisiReceteIslemleriService() {
        super(__getWsdlLocation(), SAGLIKTESISIRECETEISLEMLERISERVICE_QNAME);
    }

    public SaglikTesisiReceteIslemleriService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SAGLIKTESISIRECETEISLEMLERISERVICE_QNAME, features);
    }

    public SaglikTesisiReceteIslemleriService(URL wsdlLocation) {
        super(wsdlLocation, SAGLIKTESISIRECETEISLEMLERISERVICE_QNAME);
    }

    public SaglikTesisiReceteIslemleriService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SAGLIKTESISIRECETEISLEMLERISERVICE_QNAME, features);
    }

    /**
     * Overrides both location and service name, for example to point at a local copy of the WSDL
     * whose service element is named differently.
     */
    public SaglikTesisiReceteIslemleriService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SaglikTesisiReceteIslemleriService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SaglikTesisiReceteIslemleri
     */
    @WebEndpoint(name = "SaglikTesisiReceteIslemleriPort")
    public SaglikTesisiReceteIslemleri getSaglikTesisiReceteIslemleriPort() {
        // Each call asks the base Service for a proxy of the named port. The port QName has to
        // match a port in the WSDL, and the interface binds it to SaglikTesisiReceteIslemleri.
        return super.getPort(new QName("http://servisler.ws.eczane.gss.sgk.gov.tr", "SaglikTesisiReceteIslemleriPort"), SaglikTesisiReceteIslemleri.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link jakarta.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SaglikTesisiReceteIslemleri
     */
    @WebEndpoint(name = "SaglikTesisiReceteIslemleriPort")
    public SaglikTesisiReceteIslemleri getSaglikTesisiReceteIslemleriPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://servisler.ws.eczane.gss.sgk.gov.tr", "SaglikTesisiReceteIslemleriPort"), SaglikTesisiReceteIslemleri.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same stored exception instance on every call, so each attempt to use the
        // default location fails the same way.
        if (SAGLIKTESISIRECETEISLEMLERISERVICE_EXCEPTION != null) {
            throw SAGLIKTESISIRECETEISLEMLERISERVICE_EXCEPTION;
        }
        return SAGLIKTESISIRECETEISLEMLERISERVICE_WSDL_LOCATION;
    }

}
