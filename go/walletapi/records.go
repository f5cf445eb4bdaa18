// Package walletapi holds the wallet's parameter records and the EOS client that gobind
// binds to the Java package walletapi.
package walletapi

type AccountInfo struct {
	Account     string
	Cointype    string
	TokenSymbol string
}

type BurnParam struct {
	TokenAddr              string
	EthReceiverAddr        string
	Amount                 float64
	BridgeBankContractAddr string
	Execer                 string
	Decimal                int64
	ChainID                int32
}

type Eparam struct {
	From     string
	To       string
	Data     string
	Gas      int64
	GasPrice int64
	Nonce    int64
	Value    int64
	ChainID  int32
}

type EvmContractTransferReq struct {
	Amount   float32
	Note     string
	Execer   string
	ParaName string
	ChainID  int32
}

type GWithoutTx struct {
	Feepriv    string
	Txpriv     string
	NoneExecer string
	RawTx      string
	Fee        float64
}

type GsendTx struct {
	Feepriv        string
	Txpriv         string
	To             string
	Amount         float64
	Note           string
	TokenSymbol    string
	Fee            float64
	Execer         string
	TokenFee       float64
	TokenFeeAddr   string
	CoinsForFee    bool
	TokenFeeSymbol string
}

type LockParam struct {
	Amount                 float64
	EthReceiverAddr        string
	BridgeBankContractAddr string
	Execer                 string
	ChainID                int32
	Decimal                int64
}

type NameValueType struct {
	Name string
	Typ  string
}

type Txinfo struct {
	From string
	To   string
	Txid string
	Fee  float64
}

type Type struct {
	Name string
	Type string
}

type TypePriority struct {
	Type string
}

type WalletBalance struct {
	Cointype    string
	Address     string
	TokenSymbol string
	Util        *Util
}

type WalletTxPending struct {
	Cointype    string
	TokenSymbol string
	Txinfo      *Txinfo
}

// Util is a placeholder record that WalletBalance carries.
type Util struct{}
