/*
 * A JAX-WS SOAP handler that, for each outgoing message, takes the existing SOAP header or adds
 * one, appends a wsse Security element with a UsernameToken holding the username and a password
 * typed as PasswordText, and saves the message. Incoming messages and faults pass through
 * unchanged, and getHeaders declares the Security header to the runtime.
 */
package com.mellarex.eimza2.services;

import jakarta.xml.soap.SOAPElement;
import jakarta.xml.soap.SOAPEnvelope;
import jakarta.xml.soap.SOAPHeader;
import jakarta.xml.ws.handler.MessageContext;
import jakarta.xml.ws.handler.soap.SOAPHandler;
import jakarta.xml.ws.handler.soap.SOAPMessageContext;

import java.util.Set;

import javax.xml.namespace.QName;

/**
 * Medula çağrılarına WS-Security UsernameToken (kullanıcı adı + şifre) başlığı ekler.
 */
public class WSSecurity implements SOAPHandler<SOAPMessageContext> {

    private static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String PASSWORD_TEXT = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

    private final String username;
    private final String password;

    public WSSecurity(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // A missing outbound property counts as inbound, so the header is added only when the
        // value is Boolean.TRUE.
        if (!Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
            return true;
        }
        try {
            SOAPEnvelope envelope = context.getMessage().getSOAPPart().getEnvelope();
            // Reusing an existing header keeps entries that other handlers already placed there.
            SOAPHeader header = envelope.getHeader() != null ? envelope.getHeader() : envelope.addHeader();
            SOAPElement security = header.addChildElement("Security", "wsse", WSSE_NS);
            SOAPElement token = security.addChildElement("UsernameToken", "wsse");
            token.addChildElement("Username", "wsse").addTextNode(username);
            token.addChildElement("Password", "wsse").addAttribute(new QName("Type"), PASSWORD_TEXT).addTextNode(password);
            // saveChanges makes the edited envelope part of what is actually sent.
            context.getMessage().saveChanges();
        } catch (Exception e) {
            // Any SAAJ failure becomes an unchecked exception, so the call stops instead of going
            // out without credentials.
            throw new IllegalStateException("WS-Security başlığı eklenemedi: " + e.getMessage(), e);
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        return Set.of(new QName(WSSE_NS, "Security"));
    }
}
