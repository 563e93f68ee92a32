/*
 * Registers with JAXB the XML element names used by the service's request and response messages,
 * and hands out new payload and data objects for them. Two kinds of methods work together.
 * No-argument creators return a fresh instance of a payload or nested data class. One-argument
 * overloads wrap a filled payload in a JAXBElement that carries its qualified element name, so a
 * Marshaller knows which tag to write and an Unmarshaller can map a tag back to a class. The
 * static final QName constants are the only shared state, and only the wrapping methods read them;
 * the usual call order is create, populate, wrap, then marshal.
 */
package com.mellarex.eimza2.medula.report;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

import javax.xml.namespace.QName;

@XmlRegistry
public
class ObjectFactory {
	
	private final static QName _EreceteAciklamaEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteAciklamaEkle");
	/**
	 * Each request name here is followed by a Response twin in the same namespace, so a request
	 * and its reply differ only by the Response suffix on the local name.
	 */
	private final static QName _EreceteAciklamaEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteAciklamaEkleResponse");
	/**
	 * The EhuOnayi names come in four, like the Onay and YatanHastaOnayi ones further down: the
	 * request, its Iptal form, and a Response for each of the two.
	 */
	private final static QName _EreceteEhuOnayi_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteEhuOnayi");
	private final static QName _EreceteEhuOnayiIptal_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteEhuOnayiIptal");
	private final static QName _EreceteEhuOnayiIptalResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteEhuOnayiIptalResponse");
	private final static QName _EreceteEhuOnayiResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteEhuOnayiResponse");
	private final static QName _EreceteGiris_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteGiris");
	private final static QName _EreceteGirisResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteGirisResponse");
	private final static QName _EreceteIlacAciklamaEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteIlacAciklamaEkle");
	private final static QName _EreceteIlacAciklamaEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteIlacAciklamaEkleResponse");
	private final static QName _EreceteListeSorgu_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteListeSorgu");
	private final static QName _EreceteListeSorguResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteListeSorguResponse");
	private final static QName _EreceteOnay_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteOnay");
	private final static QName _EreceteOnayIptal_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteOnayIptal");
	private final static QName _EreceteOnayIptalResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteOnayIptalResponse");
	private final static QName _EreceteOnayResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteOnayResponse");
	private final static QName _EreceteSil_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteSil");
	private final static QName _EreceteSilResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteSilResponse");
	/**
	 * The unprefixed query element is spelled ereceteSorgula; the prefixed family below uses
	 * imzaliEreceteSorgu instead, so one name cannot be derived from the other by adding or
	 * removing the prefix.
	 */
	private final static QName _EreceteSorgula_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteSorgula");
	private final static QName _EreceteSorgulaResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteSorgulaResponse");
	private final static QName _EreceteTaniEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteTaniEkle");
	private final static QName _EreceteTaniEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteTaniEkleResponse");
	private final static QName _EreceteYatanHastaOnayi_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteYatanHastaOnayi");
	private final static QName _EreceteYatanHastaOnayiIptal_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteYatanHastaOnayiIptal");
	private final static QName _EreceteYatanHastaOnayiIptalResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteYatanHastaOnayiIptalResponse");
	private final static QName _EreceteYatanHastaOnayiResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"ereceteYatanHastaOnayiResponse");
	/**
	 * From here the names carry the imzali prefix. The set is not a full mirror of the unprefixed
	 * one: there are no imzali names for EhuOnayi or YatanHastaOnayi.
	 */
	private final static QName _ImzaliEreceteAciklamaEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteAciklamaEkle");
	private final static QName _ImzaliEreceteAciklamaEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteAciklamaEkleResponse");
	private final static QName _ImzaliEreceteGiris_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteGiris");
	private final static QName _ImzaliEreceteGirisResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteGirisResponse");
	private final static QName _ImzaliEreceteIlacAciklamaEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteIlacAciklamaEkle");
	private final static QName _ImzaliEreceteIlacAciklamaEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteIlacAciklamaEkleResponse");
	private final static QName _ImzaliEreceteListeSorgu_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteListeSorgu");
	private final static QName _ImzaliEreceteListeSorguResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteListeSorguResponse");
	private final static QName _ImzaliEreceteOnay_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteOnay");
	private final static QName _ImzaliEreceteOnayIptal_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteOnayIptal");
	private final static QName _ImzaliEreceteOnayIptalResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteOnayIptalResponse");
	private final static QName _ImzaliEreceteOnayResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteOnayResponse");
	private final static QName _ImzaliEreceteSil_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteSil");
	private final static QName _ImzaliEreceteSilResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteSilResponse");
	private final static QName _ImzaliEreceteSorgu_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteSorgu");
	private final static QName _ImzaliEreceteSorguResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteSorguResponse");
	private final static QName _ImzaliEreceteTaniEkle_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteTaniEkle");
	private final static QName _ImzaliEreceteTaniEkleResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliEreceteTaniEkleResponse");
	/**
	 * The KisiKullanimiBitmemisIlacSorgula request and response exist in both a prefixed and an
	 * unprefixed form, each with its own constant.
	 */
	private final static QName _ImzaliKisiKullanimiBitmemisIlacSorgula_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliKisiKullanimiBitmemisIlacSorgula");
	private final static QName _ImzaliKisiKullanimiBitmemisIlacSorgulaResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"imzaliKisiKullanimiBitmemisIlacSorgulaResponse");
	private final static QName _KisiKullanimiBitmemisIlacSorgula_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"kisiKullanimiBitmemisIlacSorgula");
	private final static QName _KisiKullanimiBitmemisIlacSorgulaResponse_QNAME = new QName("http://servisler.ws.eczane.gss.sgk.gov.tr",
			"kisiKullanimiBitmemisIlacSorgulaResponse");
	/**
	 * Local child-element names in the empty namespace, used only together with a scope class, so
	 * they name children inside particular data objects rather than top-level messages. This
	 * constant serves two scopes, EreceteAciklamaDVO and EreceteIlacAciklamaDVO, because both
	 * children are called aciklama. Changing it changes both wrappers.
	 */
	private final static QName _EreceteAciklamaDVOAciklama_QNAME = new QName("", "aciklama");
	private final static QName _EreceteTaniDVOTaniAdi_QNAME = new QName("", "taniAdi");
	private final static QName _EreceteIlacDVOIlacAdi_QNAME = new QName("", "ilacAdi");
	private final static QName _EreceteIlacDVOGeriOdemeKapsaminda_QNAME = new QName("", "geriOdemeKapsaminda");
	/**
	 * The five constants from here to the end of this block are all scoped to EreceteDVO by the
	 * matching declarations at the bottom of the class.
	 */
	private final static QName _EreceteDVOSeriNo_QNAME = new QName("", "seriNo");
	/**
	 * Among the scoped child names, this is the only one whose wrapper carries a KisiDVO rather
	 * than a String.
	 */
	private final static QName _EreceteDVOKisiDVO_QNAME = new QName("", "kisiDVO");
	private final static QName _EreceteDVOEreceteNo_QNAME = new QName("", "ereceteNo");
	private final static QName _EreceteDVODoktorAdi_QNAME = new QName("", "doktorAdi");
	private final static QName _EreceteDVODoktorSoyadi_QNAME = new QName("", "doktorSoyadi");

	
	/**
	 * The factory holds no instance fields, so one instance can be shared by any number of
	 * callers. The public no-argument constructor lets both JAXB and application code create the
	 * registry directly.
	 */
	public ObjectFactory(){
		
	}

	
	/**
	 * Each no-argument creator builds a new object on every call, with nothing cached, so the
	 * caller owns the result. The object is not wrapped. To send it as the ereceteAciklamaEkle
	 * element, fill it and pass it to the overload that takes an EreceteAciklamaEkle, which
	 * supplies the element name.
	 */
	public EreceteAciklamaEkle createEreceteAciklamaEkle() {
		return new EreceteAciklamaEkle();
	}

	
	/**
	 * A response payload built here and passed to the matching one-argument overload yields the
	 * same element name and declared type as the tag an Unmarshaller would return for that reply.
	 * That makes it usable for building expected replies by hand.
	 */
	public EreceteAciklamaEkleResponse createEreceteAciklamaEkleResponse() {
		return new EreceteAciklamaEkleResponse();
	}

	
	/**
	 * Builds the EhuOnayi request payload. Wrap it with the matching overload to tag it as
	 * ereceteEhuOnayi before marshalling.
	 */
	public EreceteEhuOnayi createEreceteEhuOnayi() {
		return new EreceteEhuOnayi();
	}

	
	/**
	 * The Iptal payload is a separate class from EreceteEhuOnayi, so it cannot be passed to the
	 * non-Iptal wrapper. The parameter types make the compiler enforce each pairing of payload and
	 * element name.
	 */
	public EreceteEhuOnayiIptal createEreceteEhuOnayiIptal() {
		return new EreceteEhuOnayiIptal();
	}

	
	public EreceteEhuOnayiIptalResponse createEreceteEhuOnayiIptalResponse() {
		return new EreceteEhuOnayiIptalResponse();
	}

	
	public EreceteEhuOnayiResponse createEreceteEhuOnayiResponse() {
		return new EreceteEhuOnayiResponse();
	}

	
	/**
	 * Do not confuse this creator with createEreceteGirisIstekDVO further down. This one returns
	 * the message payload; the other returns a distinct data class, and only the payload type is
	 * accepted by the ereceteGiris wrapper.
	 */
	public EreceteGiris createEreceteGiris() {
		return new EreceteGiris();
	}

	
	public EreceteGirisResponse createEreceteGirisResponse() {
		return new EreceteGirisResponse();
	}

	
	/**
	 * The IlacAciklamaEkle payload pairs with the ereceteIlacAciklamaEkle name; its prefixed
	 * counterpart is a different class with its own creator.
	 */
	public EreceteIlacAciklamaEkle createEreceteIlacAciklamaEkle() {
		return new EreceteIlacAciklamaEkle();
	}

	
	public EreceteIlacAciklamaEkleResponse createEreceteIlacAciklamaEkleResponse() {
		return new EreceteIlacAciklamaEkleResponse();
	}

	
	/**
	 * As with every creator here, no arguments are checked and this factory sets no fields. Any
	 * content the request needs must be set by the caller before marshalling.
	 */
	public EreceteListeSorgu createEreceteListeSorgu() {
		return new EreceteListeSorgu();
	}

	
	public EreceteListeSorguResponse createEreceteListeSorguResponse() {
		return new EreceteListeSorguResponse();
	}

	
	/**
	 * Builds the Onay request payload; the matching wrapper tags it as ereceteOnay with global
	 * scope.
	 */
	public EreceteOnay createEreceteOnay() {
		return new EreceteOnay();
	}

	
	public EreceteOnayIptal createEreceteOnayIptal() {
		return new EreceteOnayIptal();
	}

	
	public EreceteOnayIptalResponse createEreceteOnayIptalResponse() {
		return new EreceteOnayIptalResponse();
	}

	
	public EreceteOnayResponse createEreceteOnayResponse() {
		return new EreceteOnayResponse();
	}

	
	/**
	 * Builds a fresh EreceteSil payload. The prefixed ImzaliEreceteSil is an unrelated class, so
	 * one cannot be handed to the other family's wrapper.
	 */
	public EreceteSil createEreceteSil() {
		return new EreceteSil();
	}

	
	public EreceteSilResponse createEreceteSilResponse() {
		return new EreceteSilResponse();
	}

	
	/**
	 * Note the spelling: this payload pairs with the ereceteSorgula element, while the data object
	 * from createEreceteSorguIstekDVO uses Sorgu without the trailing la.
	 */
	public EreceteSorgula createEreceteSorgula() {
		return new EreceteSorgula();
	}

	
	public EreceteSorgulaResponse createEreceteSorgulaResponse() {
		return new EreceteSorgulaResponse();
	}

	
	/**
	 * Builds the TaniEkle request payload; wrap it with createEreceteTaniEkle(value) to give it
	 * its element name.
	 */
	public EreceteTaniEkle createEreceteTaniEkle() {
		return new EreceteTaniEkle();
	}

	
	public EreceteTaniEkleResponse createEreceteTaniEkleResponse() {
		return new EreceteTaniEkleResponse();
	}

	
	/**
	 * Builds the YatanHastaOnayi request payload. Its Iptal and Response forms each have their own
	 * creator and wrapper below.
	 */
	public EreceteYatanHastaOnayi createEreceteYatanHastaOnayi() {
		return new EreceteYatanHastaOnayi();
	}

	
	public EreceteYatanHastaOnayiIptal createEreceteYatanHastaOnayiIptal() {
		return new EreceteYatanHastaOnayiIptal();
	}

	
	public EreceteYatanHastaOnayiIptalResponse createEreceteYatanHastaOnayiIptalResponse() {
		return new EreceteYatanHastaOnayiIptalResponse();
	}

	
	public EreceteYatanHastaOnayiResponse createEreceteYatanHastaOnayiResponse() {
		return new EreceteYatanHastaOnayiResponse();
	}

	
	/**
	 * Creators for the imzali-prefixed payloads start here. Each is a distinct class from its
	 * unprefixed namesake, so objects cannot be reused across the two families without copying
	 * their content.
	 */
	public ImzaliEreceteAciklamaEkle createImzaliEreceteAciklamaEkle() {
		return new ImzaliEreceteAciklamaEkle();
	}

	
	public ImzaliEreceteAciklamaEkleResponse createImzaliEreceteAciklamaEkleResponse() {
		return new ImzaliEreceteAciklamaEkleResponse();
	}

	
	/**
	 * Builds the ImzaliEreceteGiris payload. Its nested request data comes from
	 * createImzaliEreceteGirisIstekDVO, which is a different type from the unprefixed
	 * EreceteGirisIstekDVO.
	 */
	public ImzaliEreceteGiris createImzaliEreceteGiris() {
		return new ImzaliEreceteGiris();
	}

	
	public ImzaliEreceteGirisResponse createImzaliEreceteGirisResponse() {
		return new ImzaliEreceteGirisResponse();
	}

	
	public ImzaliEreceteIlacAciklamaEkle createImzaliEreceteIlacAciklamaEkle() {
		return new ImzaliEreceteIlacAciklamaEkle();
	}

	
	public ImzaliEreceteIlacAciklamaEkleResponse createImzaliEreceteIlacAciklamaEkleResponse() {
		return new ImzaliEreceteIlacAciklamaEkleResponse();
	}

	
	public ImzaliEreceteListeSorgu createImzaliEreceteListeSorgu() {
		return new ImzaliEreceteListeSorgu();
	}

	
	public ImzaliEreceteListeSorguResponse createImzaliEreceteListeSorguResponse() {
		return new ImzaliEreceteListeSorguResponse();
	}

	
	/**
	 * Builds the ImzaliEreceteOnay payload; the matching wrapper tags it as imzaliEreceteOnay.
	 */
	public ImzaliEreceteOnay createImzaliEreceteOnay() {
		return new ImzaliEreceteOnay();
	}

	
	public ImzaliEreceteOnayIptal createImzaliEreceteOnayIptal() {
		return new ImzaliEreceteOnayIptal();
	}

	
	public ImzaliEreceteOnayIptalResponse createImzaliEreceteOnayIptalResponse() {
		return new ImzaliEreceteOnayIptalResponse();
	}

	
	public ImzaliEreceteOnayResponse createImzaliEreceteOnayResponse() {
		return new ImzaliEreceteOnayResponse();
	}

	
	public ImzaliEreceteSil createImzaliEreceteSil() {
		return new ImzaliEreceteSil();
	}

	
	public ImzaliEreceteSilResponse createImzaliEreceteSilResponse() {
		return new ImzaliEreceteSilResponse();
	}

	
	/**
	 * The query payload in this family is named Sorgu, not Sorgula, matching the
	 * imzaliEreceteSorgu constant.
	 */
	public ImzaliEreceteSorgu createImzaliEreceteSorgu() {
		return new ImzaliEreceteSorgu();
	}

	
	public ImzaliEreceteSorguResponse createImzaliEreceteSorguResponse() {
		return new ImzaliEreceteSorguResponse();
	}

	
	public ImzaliEreceteTaniEkle createImzaliEreceteTaniEkle() {
		return new ImzaliEreceteTaniEkle();
	}

	
	public ImzaliEreceteTaniEkleResponse createImzaliEreceteTaniEkleResponse() {
		return new ImzaliEreceteTaniEkleResponse();
	}

	
	/**
	 * Builds the prefixed KisiKullanimiBitmemisIlacSorgula payload. It is a different class from
	 * the unprefixed one returned just below.
	 */
	public ImzaliKisiKullanimiBitmemisIlacSorgula createImzaliKisiKullanimiBitmemisIlacSorgula() {
		return new ImzaliKisiKullanimiBitmemisIlacSorgula();
	}

	
	public ImzaliKisiKullanimiBitmemisIlacSorgulaResponse createImzaliKisiKullanimiBitmemisIlacSorgulaResponse() {
		return new ImzaliKisiKullanimiBitmemisIlacSorgulaResponse();
	}

	
	/**
	 * Builds the unprefixed KisiKullanimiBitmemisIlacSorgula payload; wrap it with the matching
	 * overload before marshalling.
	 */
	public KisiKullanimiBitmemisIlacSorgula createKisiKullanimiBitmemisIlacSorgula() {
		return new KisiKullanimiBitmemisIlacSorgula();
	}

	
	public KisiKullanimiBitmemisIlacSorgulaResponse createKisiKullanimiBitmemisIlacSorgulaResponse() {
		return new KisiKullanimiBitmemisIlacSorgulaResponse();
	}

	
	/**
	 * From here the creators return nested data objects (IstekDVO, CevapDVO and other DVO types)
	 * rather than message payloads. None of these types has a top-level element declaration in
	 * this class, so they appear in a document only as content of some other object.
	 */
	public ImzaliEreceteIlacAciklamaEkleIstekDVO createImzaliEreceteIlacAciklamaEkleIstekDVO() {
		return new ImzaliEreceteIlacAciklamaEkleIstekDVO();
	}

	
	public ImzaliEreceteIlacAciklamaEkleCevapDVO createImzaliEreceteIlacAciklamaEkleCevapDVO() {
		return new ImzaliEreceteIlacAciklamaEkleCevapDVO();
	}

	
	/**
	 * Builds the EreceteListeSorgu request data; the matching CevapDVO type comes from the next
	 * creator.
	 */
	public EreceteListeSorguIstekDVO createEreceteListeSorguIstekDVO() {
		return new EreceteListeSorguIstekDVO();
	}

	
	public EreceteListeSorguCevapDVO createEreceteListeSorguCevapDVO() {
		return new EreceteListeSorguCevapDVO();
	}

	
	/**
	 * The scoped declarations at the end of this class name EreceteDVO as their scope. Its seriNo,
	 * kisiDVO, ereceteNo, doktorAdi and doktorSoyadi children are therefore built by those methods
	 * when they are represented as JAXBElement.
	 */
	public EreceteDVO createEreceteDVO() {
		return new EreceteDVO();
	}

	
	/**
	 * KisiDVO is the value type of the scoped kisiDVO wrapper, so an instance built here can be
	 * passed to createEreceteDVOKisiDVO.
	 */
	public KisiDVO createKisiDVO() {
		return new KisiDVO();
	}

	
	/**
	 * EreceteIlacDVO is the scope class for the ilacAdi and geriOdemeKapsaminda declarations at
	 * the end of this class.
	 */
	public EreceteIlacDVO createEreceteIlacDVO() {
		return new EreceteIlacDVO();
	}

	
	/**
	 * EreceteIlacAciklamaDVO shares the aciklama child name with EreceteAciklamaDVO; only the
	 * scope class keeps the two declarations apart.
	 */
	public EreceteIlacAciklamaDVO createEreceteIlacAciklamaDVO() {
		return new EreceteIlacAciklamaDVO();
	}

	
	/**
	 * EreceteTaniDVO is the scope class for the taniAdi declaration below.
	 */
	public EreceteTaniDVO createEreceteTaniDVO() {
		return new EreceteTaniDVO();
	}

	
	/**
	 * EreceteAciklamaDVO is the second scope that uses the shared aciklama name constant.
	 */
	public EreceteAciklamaDVO createEreceteAciklamaDVO() {
		return new EreceteAciklamaDVO();
	}

	
	/**
	 * Builds the OnayIptal request and reply data types, one per creator. Each is a plain object
	 * with no element name of its own.
	 */
	public EreceteOnayIptalIstekDVO createEreceteOnayIptalIstekDVO() {
		return new EreceteOnayIptalIstekDVO();
	}

	
	public EreceteOnayIptalCevapDVO createEreceteOnayIptalCevapDVO() {
		return new EreceteOnayIptalCevapDVO();
	}

	
	public KisiKullanimiBitmemisIlacSorguIstekDVO createKisiKullanimiBitmemisIlacSorguIstekDVO() {
		return new KisiKullanimiBitmemisIlacSorguIstekDVO();
	}

	
	public KisiKullanimiBitmemisIlacSorguCevapDVO createKisiKullanimiBitmemisIlacSorguCevapDVO() {
		return new KisiKullanimiBitmemisIlacSorguCevapDVO();
	}

	
	/**
	 * KisiKullanimiBitmemisIlacDVO has no Istek or Cevap suffix. It is the only data class in its
	 * group that is neither a request nor a reply type.
	 */
	public KisiKullanimiBitmemisIlacDVO createKisiKullanimiBitmemisIlacDVO() {
		return new KisiKullanimiBitmemisIlacDVO();
	}

	
	public EreceteYatanHastaOnayiIptalIstekDVO createEreceteYatanHastaOnayiIptalIstekDVO() {
		return new EreceteYatanHastaOnayiIptalIstekDVO();
	}

	
	public EreceteYatanHastaOnayiIptalCevapDVO createEreceteYatanHastaOnayiIptalCevapDVO() {
		return new EreceteYatanHastaOnayiIptalCevapDVO();
	}

	
	/**
	 * Builds the Onay request data. Note that the payload class EreceteOnay and this IstekDVO are
	 * separate types, built by separate creators.
	 */
	public EreceteOnayIstekDVO createEreceteOnayIstekDVO() {
		return new EreceteOnayIstekDVO();
	}

	
	public EreceteOnayCevapDVO createEreceteOnayCevapDVO() {
		return new EreceteOnayCevapDVO();
	}

	
	public ImzaliEreceteListeSorguIstekDVO createImzaliEreceteListeSorguIstekDVO() {
		return new ImzaliEreceteListeSorguIstekDVO();
	}

	
	public ImzaliEreceteListeSorguCevapDVO createImzaliEreceteListeSorguCevapDVO() {
		return new ImzaliEreceteListeSorguCevapDVO();
	}

	
	public ImzaliEreceteGirisIstekDVO createImzaliEreceteGirisIstekDVO() {
		return new ImzaliEreceteGirisIstekDVO();
	}

	
	public ImzaliEreceteGirisCevapDVO createImzaliEreceteGirisCevapDVO() {
		return new ImzaliEreceteGirisCevapDVO();
	}

	
	public ImzaliEreceteAciklamaEkleIstekDVO createImzaliEreceteAciklamaEkleIstekDVO() {
		return new ImzaliEreceteAciklamaEkleIstekDVO();
	}

	
	public ImzaliEreceteAciklamaEkleCevapDVO createImzaliEreceteAciklamaEkleCevapDVO() {
		return new ImzaliEreceteAciklamaEkleCevapDVO();
	}

	
	public ImzaliEreceteOnayIstekDVO createImzaliEreceteOnayIstekDVO() {
		return new ImzaliEreceteOnayIstekDVO();
	}

	
	public ImzaliEreceteOnayCevapDVO createImzaliEreceteOnayCevapDVO() {
		return new ImzaliEreceteOnayCevapDVO();
	}

	
	/**
	 * Builds the unprefixed Giris request data, the counterpart of the ImzaliEreceteGirisIstekDVO
	 * creator above.
	 */
	public EreceteGirisIstekDVO createEreceteGirisIstekDVO() {
		return new EreceteGirisIstekDVO();
	}

	
	public EreceteGirisCevapDVO createEreceteGirisCevapDVO() {
		return new EreceteGirisCevapDVO();
	}

	
	public ImzaliEreceteSilIstekDVO createImzaliEreceteSilIstekDVO() {
		return new ImzaliEreceteSilIstekDVO();
	}

	
	public ImzaliEreceteSilCevapDVO createImzaliEreceteSilCevapDVO() {
		return new ImzaliEreceteSilCevapDVO();
	}

	
	public EreceteSilIstekDVO createEreceteSilIstekDVO() {
		return new EreceteSilIstekDVO();
	}

	
	public EreceteSilCevapDVO createEreceteSilCevapDVO() {
		return new EreceteSilCevapDVO();
	}

	
	public ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO createImzaliKisiKullanimiBitmemisIlacSorguIstekDVO() {
		return new ImzaliKisiKullanimiBitmemisIlacSorguIstekDVO();
	}

	
	public ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO createImzaliKisiKullanimiBitmemisIlacSorguCevapDVO() {
		return new ImzaliKisiKullanimiBitmemisIlacSorguCevapDVO();
	}

	
	/**
	 * Builds the EreceteSorgu request data, spelled Sorgu even though its payload and element use
	 * Sorgula.
	 */
	public EreceteSorguIstekDVO createEreceteSorguIstekDVO() {
		return new EreceteSorguIstekDVO();
	}

	
	public EreceteSorguCevapDVO createEreceteSorguCevapDVO() {
		return new EreceteSorguCevapDVO();
	}

	
	public EreceteEhuOnayiIstekDVO createEreceteEhuOnayiIstekDVO() {
		return new EreceteEhuOnayiIstekDVO();
	}

	
	public EreceteEhuOnayiCevapDVO createEreceteEhuOnayiCevapDVO() {
		return new EreceteEhuOnayiCevapDVO();
	}

	
	public ImzaliEreceteTaniEkleIstekDVO createImzaliEreceteTaniEkleIstekDVO() {
		return new ImzaliEreceteTaniEkleIstekDVO();
	}

	
	public ImzaliEreceteTaniEkleCevapDVO createImzaliEreceteTaniEkleCevapDVO() {
		return new ImzaliEreceteTaniEkleCevapDVO();
	}

	
	public ImzaliEreceteOnayIptalIstekDVO createImzaliEreceteOnayIptalIstekDVO() {
		return new ImzaliEreceteOnayIptalIstekDVO();
	}

	
	public ImzaliEreceteOnayIptalCevapDVO createImzaliEreceteOnayIptalCevapDVO() {
		return new ImzaliEreceteOnayIptalCevapDVO();
	}

	
	public ImzaliEreceteSorguIstekDVO createImzaliEreceteSorguIstekDVO() {
		return new ImzaliEreceteSorguIstekDVO();
	}

	
	public ImzaliEreceteSorguCevapDVO createImzaliEreceteSorguCevapDVO() {
		return new ImzaliEreceteSorguCevapDVO();
	}

	
	/**
	 * Builds the AciklamaEkle request data; its prefixed counterpart was built by
	 * createImzaliEreceteAciklamaEkleIstekDVO.
	 */
	public EreceteAciklamaEkleIstekDVO createEreceteAciklamaEkleIstekDVO() {
		return new EreceteAciklamaEkleIstekDVO();
	}

	
	public EreceteAciklamaEkleCevapDVO createEreceteAciklamaEkleCevapDVO() {
		return new EreceteAciklamaEkleCevapDVO();
	}

	
	public EreceteIlacAciklamaEkleIstekDVO createEreceteIlacAciklamaEkleIstekDVO() {
		return new EreceteIlacAciklamaEkleIstekDVO();
	}

	
	public EreceteIlacAciklamaEkleCevapDVO createEreceteIlacAciklamaEkleCevapDVO() {
		return new EreceteIlacAciklamaEkleCevapDVO();
	}

	
	public EreceteYatanHastaOnayiIstekDVO createEreceteYatanHastaOnayiIstekDVO() {
		return new EreceteYatanHastaOnayiIstekDVO();
	}

	
	public EreceteYatanHastaOnayiCevapDVO createEreceteYatanHastaOnayiCevapDVO() {
		return new EreceteYatanHastaOnayiCevapDVO();
	}

	
	public EreceteEhuOnayiIptalIstekDVO createEreceteEhuOnayiIptalIstekDVO() {
		return new EreceteEhuOnayiIptalIstekDVO();
	}

	
	public EreceteEhuOnayiIptalCevapDVO createEreceteEhuOnayiIptalCevapDVO() {
		return new EreceteEhuOnayiIptalCevapDVO();
	}

	
	/**
	 * Builds the last pair of data types here, the TaniEkle request and reply. The methods that
	 * follow all build JAXBElement wrappers rather than plain objects.
	 */
	public EreceteTaniEkleIstekDVO createEreceteTaniEkleIstekDVO() {
		return new EreceteTaniEkleIstekDVO();
	}

	
	public EreceteTaniEkleCevapDVO createEreceteTaniEkleCevapDVO() {
		return new EreceteTaniEkleCevapDVO();
	}

	
	/**
	 * Wraps a payload as the global ereceteAciklamaEkle element. The null scope argument makes
	 * JAXBElement fall back to its GlobalScope marker, so isGlobalScope() returns true. JAXB
	 * matches this method to its declaration through the annotation, not the method name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteAciklamaEkle")
	public JAXBElement<EreceteAciklamaEkle> createEreceteAciklamaEkle(EreceteAciklamaEkle value) {
		return new JAXBElement<EreceteAciklamaEkle>(_EreceteAciklamaEkle_QNAME, EreceteAciklamaEkle.class, null, value);
	}

	
	/**
	 * Example: wrapping a filled response r yields an element whose getName().getLocalPart() is
	 * ereceteAciklamaEkleResponse and whose getDeclaredType() is
	 * EreceteAciklamaEkleResponse.class. Its getValue() returns r itself.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteAciklamaEkleResponse")
	public JAXBElement<EreceteAciklamaEkleResponse> createEreceteAciklamaEkleResponse(
			EreceteAciklamaEkleResponse value) {
		return new JAXBElement<EreceteAciklamaEkleResponse>(_EreceteAciklamaEkleResponse_QNAME,
				EreceteAciklamaEkleResponse.class,
				null, value);
	}

	
	/**
	 * A null value is accepted. The resulting element reports isNil() as true, so marshalling it
	 * writes an element marked xsi:nil rather than leaving it out.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteEhuOnayi")
	public JAXBElement<EreceteEhuOnayi> createEreceteEhuOnayi(EreceteEhuOnayi value) {
		return new JAXBElement<EreceteEhuOnayi>(_EreceteEhuOnayi_QNAME, EreceteEhuOnayi.class, null, value);
	}

	
	/**
	 * The declared type passed to JAXBElement is the Iptal class. It must match the generic
	 * parameter so the Unmarshaller builds the right payload class for this tag.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteEhuOnayiIptal")
	public JAXBElement<EreceteEhuOnayiIptal> createEreceteEhuOnayiIptal(EreceteEhuOnayiIptal value) {
		return new JAXBElement<EreceteEhuOnayiIptal>(_EreceteEhuOnayiIptal_QNAME, EreceteEhuOnayiIptal.class, null,
				value);
	}

	
	/**
	 * Wraps the reply to the EhuOnayi Iptal request under its own Response element name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteEhuOnayiIptalResponse")
	public JAXBElement<EreceteEhuOnayiIptalResponse> createEreceteEhuOnayiIptalResponse(
			EreceteEhuOnayiIptalResponse value) {
		return new JAXBElement<EreceteEhuOnayiIptalResponse>(_EreceteEhuOnayiIptalResponse_QNAME,
				EreceteEhuOnayiIptalResponse.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteEhuOnayiResponse")
	public JAXBElement<EreceteEhuOnayiResponse> createEreceteEhuOnayiResponse(EreceteEhuOnayiResponse value) {
		return new JAXBElement<EreceteEhuOnayiResponse>(_EreceteEhuOnayiResponse_QNAME, EreceteEhuOnayiResponse.class,
				null, value);
	}

	
	/**
	 * Example: createEreceteGiris(x) gives an element whose namespace URI is the service
	 * namespace, whose local part is ereceteGiris, and whose isGlobalScope() is true. It is
	 * overloaded with the no-argument creator of the same name and told apart only by the
	 * parameter.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteGiris")
	public JAXBElement<EreceteGiris> createEreceteGiris(EreceteGiris value) {
		return new JAXBElement<EreceteGiris>(_EreceteGiris_QNAME, EreceteGiris.class, null, value);
	}

	
	/**
	 * Wraps the reply payload for ereceteGiris; the same pattern holds for every Response wrapper
	 * below.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteGirisResponse")
	public JAXBElement<EreceteGirisResponse> createEreceteGirisResponse(EreceteGirisResponse value) {
		return new JAXBElement<EreceteGirisResponse>(_EreceteGirisResponse_QNAME, EreceteGirisResponse.class, null,
				value);
	}

	
	/**
	 * Wraps the IlacAciklamaEkle request payload. The annotation's name and the constant's local
	 * part are both ereceteIlacAciklamaEkle, and must change together.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteIlacAciklamaEkle")
	public JAXBElement<EreceteIlacAciklamaEkle> createEreceteIlacAciklamaEkle(EreceteIlacAciklamaEkle value) {
		return new JAXBElement<EreceteIlacAciklamaEkle>(_EreceteIlacAciklamaEkle_QNAME, EreceteIlacAciklamaEkle.class,
				null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteIlacAciklamaEkleResponse")
	public JAXBElement<EreceteIlacAciklamaEkleResponse> createEreceteIlacAciklamaEkleResponse(
			EreceteIlacAciklamaEkleResponse value) {
		return new JAXBElement<EreceteIlacAciklamaEkleResponse>(_EreceteIlacAciklamaEkleResponse_QNAME,
				EreceteIlacAciklamaEkleResponse.class, null, value);
	}

	
	/**
	 * Wraps the EreceteListeSorgu request payload under its global element name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteListeSorgu")
	public JAXBElement<EreceteListeSorgu> createEreceteListeSorgu(EreceteListeSorgu value) {
		return new JAXBElement<EreceteListeSorgu>(_EreceteListeSorgu_QNAME, EreceteListeSorgu.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteListeSorguResponse")
	public JAXBElement<EreceteListeSorguResponse> createEreceteListeSorguResponse(EreceteListeSorguResponse value) {
		return new JAXBElement<EreceteListeSorguResponse>(_EreceteListeSorguResponse_QNAME,
				EreceteListeSorguResponse.class, null,
				value);
	}

	
	/**
	 * Wraps the Onay request payload under the global ereceteOnay name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteOnay")
	public JAXBElement<EreceteOnay> createEreceteOnay(EreceteOnay value) {
		return new JAXBElement<EreceteOnay>(_EreceteOnay_QNAME, EreceteOnay.class, null, value);
	}

	
	/**
	 * Wraps the Onay Iptal payload. It has its own element name, so the Iptal request and the
	 * plain request cannot be confused on the wire.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteOnayIptal")
	public JAXBElement<EreceteOnayIptal> createEreceteOnayIptal(EreceteOnayIptal value) {
		return new JAXBElement<EreceteOnayIptal>(_EreceteOnayIptal_QNAME, EreceteOnayIptal.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteOnayIptalResponse")
	public JAXBElement<EreceteOnayIptalResponse> createEreceteOnayIptalResponse(EreceteOnayIptalResponse value) {
		return new JAXBElement<EreceteOnayIptalResponse>(_EreceteOnayIptalResponse_QNAME,
				EreceteOnayIptalResponse.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteOnayResponse")
	public JAXBElement<EreceteOnayResponse> createEreceteOnayResponse(EreceteOnayResponse value) {
		return new JAXBElement<EreceteOnayResponse>(_EreceteOnayResponse_QNAME, EreceteOnayResponse.class, null,
				value);
	}

	
	/**
	 * Wraps the Sil request payload; the reply has its own wrapper right after.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteSil")
	public JAXBElement<EreceteSil> createEreceteSil(EreceteSil value) {
		return new JAXBElement<EreceteSil>(_EreceteSil_QNAME, EreceteSil.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteSilResponse")
	public JAXBElement<EreceteSilResponse> createEreceteSilResponse(EreceteSilResponse value) {
		return new JAXBElement<EreceteSilResponse>(_EreceteSilResponse_QNAME, EreceteSilResponse.class, null, value);
	}

	
	/**
	 * Wraps the ereceteSorgula element, the one query name spelled with the trailing la.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteSorgula")
	public JAXBElement<EreceteSorgula> createEreceteSorgula(EreceteSorgula value) {
		return new JAXBElement<EreceteSorgula>(_EreceteSorgula_QNAME, EreceteSorgula.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteSorgulaResponse")
	public JAXBElement<EreceteSorgulaResponse> createEreceteSorgulaResponse(EreceteSorgulaResponse value) {
		return new JAXBElement<EreceteSorgulaResponse>(_EreceteSorgulaResponse_QNAME, EreceteSorgulaResponse.class,
				null,
				value);
	}

	
	/**
	 * Wraps the TaniEkle request payload under its global element name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteTaniEkle")
	public JAXBElement<EreceteTaniEkle> createEreceteTaniEkle(EreceteTaniEkle value) {
		return new JAXBElement<EreceteTaniEkle>(_EreceteTaniEkle_QNAME, EreceteTaniEkle.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteTaniEkleResponse")
	public JAXBElement<EreceteTaniEkleResponse> createEreceteTaniEkleResponse(EreceteTaniEkleResponse value) {
		return new JAXBElement<EreceteTaniEkleResponse>(_EreceteTaniEkleResponse_QNAME, EreceteTaniEkleResponse.class,
				null,
				value);
	}

	
	/**
	 * The YatanHastaOnayi wrappers follow the same four-name pattern as the EhuOnayi and Onay
	 * groups: request, Iptal, and a Response for each.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteYatanHastaOnayi")
	public JAXBElement<EreceteYatanHastaOnayi> createEreceteYatanHastaOnayi(EreceteYatanHastaOnayi value) {
		return new JAXBElement<EreceteYatanHastaOnayi>(_EreceteYatanHastaOnayi_QNAME, EreceteYatanHastaOnayi.class,
				null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteYatanHastaOnayiIptal")
	public JAXBElement<EreceteYatanHastaOnayiIptal> createEreceteYatanHastaOnayiIptal(
			EreceteYatanHastaOnayiIptal value) {
		return new JAXBElement<EreceteYatanHastaOnayiIptal>(_EreceteYatanHastaOnayiIptal_QNAME,
				EreceteYatanHastaOnayiIptal.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteYatanHastaOnayiIptalResponse")
	public JAXBElement<EreceteYatanHastaOnayiIptalResponse> createEreceteYatanHastaOnayiIptalResponse(
			EreceteYatanHastaOnayiIptalResponse value) {
		return new JAXBElement<EreceteYatanHastaOnayiIptalResponse>(_EreceteYatanHastaOnayiIptalResponse_QNAME,
				EreceteYatanHastaOnayiIptalResponse.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "ereceteYatanHastaOnayiResponse")
	public JAXBElement<EreceteYatanHastaOnayiResponse> createEreceteYatanHastaOnayiResponse(
			EreceteYatanHastaOnayiResponse value) {
		return new JAXBElement<EreceteYatanHastaOnayiResponse>(_EreceteYatanHastaOnayiResponse_QNAME,
				EreceteYatanHastaOnayiResponse.class, null, value);
	}

	
	/**
	 * Wrappers for the imzali-prefixed payloads start here. The namespace is the same as above, so
	 * only the local name separates, for example, imzaliEreceteGiris from ereceteGiris.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteAciklamaEkle")
	public JAXBElement<ImzaliEreceteAciklamaEkle> createImzaliEreceteAciklamaEkle(ImzaliEreceteAciklamaEkle value) {
		return new JAXBElement<ImzaliEreceteAciklamaEkle>(_ImzaliEreceteAciklamaEkle_QNAME,
				ImzaliEreceteAciklamaEkle.class, null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteAciklamaEkleResponse")
	public JAXBElement<ImzaliEreceteAciklamaEkleResponse> createImzaliEreceteAciklamaEkleResponse(
			ImzaliEreceteAciklamaEkleResponse value) {
		return new JAXBElement<ImzaliEreceteAciklamaEkleResponse>(_ImzaliEreceteAciklamaEkleResponse_QNAME,
				ImzaliEreceteAciklamaEkleResponse.class, null, value);
	}

	
	/**
	 * Wraps the prefixed Giris payload. Passing an unprefixed EreceteGiris here is rejected at
	 * compile time by the parameter type.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteGiris")
	public JAXBElement<ImzaliEreceteGiris> createImzaliEreceteGiris(ImzaliEreceteGiris value) {
		return new JAXBElement<ImzaliEreceteGiris>(_ImzaliEreceteGiris_QNAME, ImzaliEreceteGiris.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteGirisResponse")
	public JAXBElement<ImzaliEreceteGirisResponse> createImzaliEreceteGirisResponse(ImzaliEreceteGirisResponse value) {
		return new JAXBElement<ImzaliEreceteGirisResponse>(_ImzaliEreceteGirisResponse_QNAME,
				ImzaliEreceteGirisResponse.class, null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteIlacAciklamaEkle")
	public JAXBElement<ImzaliEreceteIlacAciklamaEkle> createImzaliEreceteIlacAciklamaEkle(
			ImzaliEreceteIlacAciklamaEkle value) {
		return new JAXBElement<ImzaliEreceteIlacAciklamaEkle>(_ImzaliEreceteIlacAciklamaEkle_QNAME,
				ImzaliEreceteIlacAciklamaEkle.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteIlacAciklamaEkleResponse")
	public JAXBElement<ImzaliEreceteIlacAciklamaEkleResponse> createImzaliEreceteIlacAciklamaEkleResponse(
			ImzaliEreceteIlacAciklamaEkleResponse value) {
		return new JAXBElement<ImzaliEreceteIlacAciklamaEkleResponse>(_ImzaliEreceteIlacAciklamaEkleResponse_QNAME,
				ImzaliEreceteIlacAciklamaEkleResponse.class, null, value);
	}

	
	/**
	 * Wraps the prefixed ListeSorgu request payload under the imzaliEreceteListeSorgu name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteListeSorgu")
	public JAXBElement<ImzaliEreceteListeSorgu> createImzaliEreceteListeSorgu(ImzaliEreceteListeSorgu value) {
		return new JAXBElement<ImzaliEreceteListeSorgu>(_ImzaliEreceteListeSorgu_QNAME, ImzaliEreceteListeSorgu.class,
				null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteListeSorguResponse")
	public JAXBElement<ImzaliEreceteListeSorguResponse> createImzaliEreceteListeSorguResponse(
			ImzaliEreceteListeSorguResponse value) {
		return new JAXBElement<ImzaliEreceteListeSorguResponse>(_ImzaliEreceteListeSorguResponse_QNAME,
				ImzaliEreceteListeSorguResponse.class, null, value);
	}

	
	/**
	 * Wraps the prefixed Onay payload under the imzaliEreceteOnay name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteOnay")
	public JAXBElement<ImzaliEreceteOnay> createImzaliEreceteOnay(ImzaliEreceteOnay value) {
		return new JAXBElement<ImzaliEreceteOnay>(_ImzaliEreceteOnay_QNAME, ImzaliEreceteOnay.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteOnayIptal")
	public JAXBElement<ImzaliEreceteOnayIptal> createImzaliEreceteOnayIptal(ImzaliEreceteOnayIptal value) {
		return new JAXBElement<ImzaliEreceteOnayIptal>(_ImzaliEreceteOnayIptal_QNAME, ImzaliEreceteOnayIptal.class,
				null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteOnayIptalResponse")
	public JAXBElement<ImzaliEreceteOnayIptalResponse> createImzaliEreceteOnayIptalResponse(
			ImzaliEreceteOnayIptalResponse value) {
		return new JAXBElement<ImzaliEreceteOnayIptalResponse>(_ImzaliEreceteOnayIptalResponse_QNAME,
				ImzaliEreceteOnayIptalResponse.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteOnayResponse")
	public JAXBElement<ImzaliEreceteOnayResponse> createImzaliEreceteOnayResponse(ImzaliEreceteOnayResponse value) {
		return new JAXBElement<ImzaliEreceteOnayResponse>(_ImzaliEreceteOnayResponse_QNAME,
				ImzaliEreceteOnayResponse.class, null,
				value);
	}

	
	/**
	 * Wraps the prefixed Sil payload under the imzaliEreceteSil name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteSil")
	public JAXBElement<ImzaliEreceteSil> createImzaliEreceteSil(ImzaliEreceteSil value) {
		return new JAXBElement<ImzaliEreceteSil>(_ImzaliEreceteSil_QNAME, ImzaliEreceteSil.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteSilResponse")
	public JAXBElement<ImzaliEreceteSilResponse> createImzaliEreceteSilResponse(ImzaliEreceteSilResponse value) {
		return new JAXBElement<ImzaliEreceteSilResponse>(_ImzaliEreceteSilResponse_QNAME, ImzaliEreceteSilResponse.class,
				null,
				value);
	}

	
	/**
	 * Wraps imzaliEreceteSorgu; there is no imzaliEreceteSorgula element declared in this class.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteSorgu")
	public JAXBElement<ImzaliEreceteSorgu> createImzaliEreceteSorgu(ImzaliEreceteSorgu value) {
		return new JAXBElement<ImzaliEreceteSorgu>(_ImzaliEreceteSorgu_QNAME, ImzaliEreceteSorgu.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteSorguResponse")
	public JAXBElement<ImzaliEreceteSorguResponse> createImzaliEreceteSorguResponse(ImzaliEreceteSorguResponse value) {
		return new JAXBElement<ImzaliEreceteSorguResponse>(_ImzaliEreceteSorguResponse_QNAME,
				ImzaliEreceteSorguResponse.class, null,
				value);
	}

	
	/**
	 * Wraps the prefixed TaniEkle payload under the imzaliEreceteTaniEkle name.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteTaniEkle")
	public JAXBElement<ImzaliEreceteTaniEkle> createImzaliEreceteTaniEkle(ImzaliEreceteTaniEkle value) {
		return new JAXBElement<ImzaliEreceteTaniEkle>(_ImzaliEreceteTaniEkle_QNAME, ImzaliEreceteTaniEkle.class, null,
				value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliEreceteTaniEkleResponse")
	public JAXBElement<ImzaliEreceteTaniEkleResponse> createImzaliEreceteTaniEkleResponse(
			ImzaliEreceteTaniEkleResponse value) {
		return new JAXBElement<ImzaliEreceteTaniEkleResponse>(_ImzaliEreceteTaniEkleResponse_QNAME,
				ImzaliEreceteTaniEkleResponse.class, null, value);
	}

	
	/**
	 * Wraps the prefixed KisiKullanimiBitmemisIlacSorgula request; the unprefixed form has its own
	 * wrapper two methods down.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliKisiKullanimiBitmemisIlacSorgula")
	public JAXBElement<ImzaliKisiKullanimiBitmemisIlacSorgula> createImzaliKisiKullanimiBitmemisIlacSorgula(
			ImzaliKisiKullanimiBitmemisIlacSorgula value) {
		return new JAXBElement<ImzaliKisiKullanimiBitmemisIlacSorgula>(_ImzaliKisiKullanimiBitmemisIlacSorgula_QNAME,
				ImzaliKisiKullanimiBitmemisIlacSorgula.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "imzaliKisiKullanimiBitmemisIlacSorgulaResponse")
	public JAXBElement<ImzaliKisiKullanimiBitmemisIlacSorgulaResponse> createImzaliKisiKullanimiBitmemisIlacSorgulaResponse(
			ImzaliKisiKullanimiBitmemisIlacSorgulaResponse value) {
		return new JAXBElement<ImzaliKisiKullanimiBitmemisIlacSorgulaResponse>(
				_ImzaliKisiKullanimiBitmemisIlacSorgulaResponse_QNAME,
				ImzaliKisiKullanimiBitmemisIlacSorgulaResponse.class, null, value);
	}

	
	/**
	 * Wraps the unprefixed KisiKullanimiBitmemisIlacSorgula request, the last of the global
	 * element declarations.
	 */
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "kisiKullanimiBitmemisIlacSorgula")
	public JAXBElement<KisiKullanimiBitmemisIlacSorgula> createKisiKullanimiBitmemisIlacSorgula(
			KisiKullanimiBitmemisIlacSorgula value) {
		return new JAXBElement<KisiKullanimiBitmemisIlacSorgula>(_KisiKullanimiBitmemisIlacSorgula_QNAME,
				KisiKullanimiBitmemisIlacSorgula.class, null, value);
	}

	
	@XmlElementDecl(namespace = "http://servisler.ws.eczane.gss.sgk.gov.tr", name = "kisiKullanimiBitmemisIlacSorgulaResponse")
	public JAXBElement<KisiKullanimiBitmemisIlacSorgulaResponse> createKisiKullanimiBitmemisIlacSorgulaResponse(
			KisiKullanimiBitmemisIlacSorgulaResponse value) {
		return new JAXBElement<KisiKullanimiBitmemisIlacSorgulaResponse>(_KisiKullanimiBitmemisIlacSorgulaResponse_QNAME,
				KisiKullanimiBitmemisIlacSorgulaResponse.class, null, value);
	}

	
	/**
	 * Scoped declaration: this aciklama element in the empty namespace applies only when it
	 * appears inside an EreceteAciklamaDVO. Passing that class as scope makes isGlobalScope()
	 * false and getScope() return EreceteAciklamaDVO.class.
	 */
	@XmlElementDecl(namespace = "", name = "aciklama", scope = EreceteAciklamaDVO.class)
	public JAXBElement<String> createEreceteAciklamaDVOAciklama(String value) {
		return new JAXBElement<String>(_EreceteAciklamaDVOAciklama_QNAME, String.class, EreceteAciklamaDVO.class,
				value);
	}

	
	/**
	 * Scoped to EreceteTaniDVO, so a taniAdi element found anywhere else is not resolved through
	 * this declaration.
	 */
	@XmlElementDecl(namespace = "", name = "taniAdi", scope = EreceteTaniDVO.class)
	public JAXBElement<String> createEreceteTaniDVOTaniAdi(String value) {
		return new JAXBElement<String>(_EreceteTaniDVOTaniAdi_QNAME, String.class, EreceteTaniDVO.class, value);
	}

	
	/**
	 * Reuses the EreceteAciklamaDVO aciklama constant because the child has the same name; only
	 * the scope differs. Example: for the same argument, this method gives getScope()
	 * EreceteIlacAciklamaDVO.class, the other aciklama method gives EreceteAciklamaDVO.class, and
	 * both have equal getName().
	 */
	@XmlElementDecl(namespace = "", name = "aciklama", scope = EreceteIlacAciklamaDVO.class)
	public JAXBElement<String> createEreceteIlacAciklamaDVOAciklama(String value) {
		return new JAXBElement<String>(_EreceteAciklamaDVOAciklama_QNAME, String.class, EreceteIlacAciklamaDVO.class,
				value);
	}

	
	/**
	 * Scoped to EreceteIlacDVO. A null value produces a nil element rather than an absent one.
	 */
	@XmlElementDecl(namespace = "", name = "ilacAdi", scope = EreceteIlacDVO.class)
	public JAXBElement<String> createEreceteIlacDVOIlacAdi(String value) {
		return new JAXBElement<String>(_EreceteIlacDVOIlacAdi_QNAME, String.class, EreceteIlacDVO.class, value);
	}

	
	/**
	 * The value is typed as String, so whatever form geriOdemeKapsaminda takes in the document
	 * reaches the caller as text, unparsed.
	 */
	@XmlElementDecl(namespace = "", name = "geriOdemeKapsaminda", scope = EreceteIlacDVO.class)
	public JAXBElement<String> createEreceteIlacDVOGeriOdemeKapsaminda(String value) {
		return new JAXBElement<String>(_EreceteIlacDVOGeriOdemeKapsaminda_QNAME, String.class, EreceteIlacDVO.class,
				value);
	}

	
	/**
	 * Example: createEreceteDVOSeriNo("A1") gives an element with an empty namespace URI, local
	 * part seriNo, scope EreceteDVO.class and value "A1".
	 */
	@XmlElementDecl(namespace = "", name = "seriNo", scope = EreceteDVO.class)
	public JAXBElement<String> createEreceteDVOSeriNo(String value) {
		return new JAXBElement<String>(_EreceteDVOSeriNo_QNAME, String.class, EreceteDVO.class, value);
	}

	
	/**
	 * The only scoped wrapper whose value is an object rather than a String. The KisiDVO passed in
	 * is held by reference, so later changes to it show up when the element is marshalled.
	 */
	@XmlElementDecl(namespace = "", name = "kisiDVO", scope = EreceteDVO.class)
	public JAXBElement<KisiDVO> createEreceteDVOKisiDVO(KisiDVO value) {
		return new JAXBElement<KisiDVO>(_EreceteDVOKisiDVO_QNAME, KisiDVO.class, EreceteDVO.class, value);
	}

	
	/**
	 * Scoped to EreceteDVO, like the seriNo, kisiDVO, doktorAdi and doktorSoyadi declarations next
	 * to it.
	 */
	@XmlElementDecl(namespace = "", name = "ereceteNo", scope = EreceteDVO.class)
	public JAXBElement<String> createEreceteDVOEreceteNo(String value) {
		return new JAXBElement<String>(_EreceteDVOEreceteNo_QNAME, String.class, EreceteDVO.class, value);
	}

	
	/**
	 * Scoped to EreceteDVO. The annotation and the _EreceteDVODoktorAdi_QNAME constant both spell
	 * doktorAdi in the empty namespace.
	 */
	@XmlElementDecl(namespace = "", name = "doktorAdi", scope = EreceteDVO.class)
	public JAXBElement<String> createEreceteDVODoktorAdi(String value) {
		return new JAXBElement<String>(_EreceteDVODoktorAdi_QNAME, String.class, EreceteDVO.class, value);
	}

	
	/**
	 * Last scoped declaration. Adding another child follows the same steps: a QName constant with
	 * an empty namespace, plus a method annotated with the same name and scope.
	 */
	@XmlElementDecl(namespace = "", name = "doktorSoyadi", scope = EreceteDVO.class)
	public JAXBElement<String> createEreceteDVODoktorSoyadi(String value) {
		return new JAXBElement<String>(_EreceteDVODoktorSoyadi_QNAME, String.class, EreceteDVO.class, value);
	}

}
