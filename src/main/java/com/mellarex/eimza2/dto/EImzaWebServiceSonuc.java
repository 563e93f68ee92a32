/*
 * Lombok data holder for a result with code, message, tckimlikNo, isim and signed data, built
 * empty or with all five fields in declaration order.
 */
package com.mellarex.eimza2.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class EImzaWebServiceSonuc {
    private Integer sonucKod;
    private String mesaj;
    private String tckimlikNo;
    private String isim;
    private String imzaliVeri;
}
