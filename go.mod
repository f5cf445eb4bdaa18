module walletsdk

go 1.26.0

require (
	github.com/btcsuite/btcd v0.20.1-beta
	github.com/btcsuite/btcutil v1.0.2
	github.com/cosmos/go-bip39 v1.0.0
	go.etcd.io/bbolt v1.5.0
	golang.org/x/crypto v0.60.0
	golang.org/x/mobile v0.0.0-20261011034528-197770444867
)

require golang.org/x/sys v0.50.0 // indirect
