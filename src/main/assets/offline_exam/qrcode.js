/* QR code library placeholder: no QR drawing in this build. */
