package walletapi

import (
	"bytes"
	"encoding/json"
	"errors"
	"fmt"
	"io"
	"net/http"
	"strings"

	"github.com/btcsuite/btcd/chaincfg"
	"github.com/btcsuite/btcutil/base58"
	"github.com/btcsuite/btcutil/hdkeychain"
	"github.com/cosmos/go-bip39"
	"golang.org/x/crypto/ripemd160"
)

// 定义eos的根据助记词恢复帐号、根据帐号查询eos 账户的接口
type EosApi struct {
	ServerAddr string
}

func NewEosApi(serverAddr string) *EosApi {
	return &EosApi{ServerAddr: serverAddr}
}

// WalletEosAccountDetail is an EOS account's details as the node reports them.
type WalletEosAccountDetail struct {
	AccountName       string `json:"account_name"`
	Created           string `json:"created"`
	CoreLiquidBalance string `json:"core_liquid_balance"`
	RAMQuota          int64  `json:"ram_quota"`
	RAMUsage          int64  `json:"ram_usage"`
	NetWeight         int64  `json:"net_weight"`
	CPUWeight         int64  `json:"cpu_weight"`
}

// eosPath is m/44'/194'/0'/0/0: BIP-44 with EOS's coin type 194.
var eosPath = []uint32{
	hdkeychain.HardenedKeyStart + 44, hdkeychain.HardenedKeyStart + 194,
	hdkeychain.HardenedKeyStart, 0, 0,
}

// RecoverAccount finds the first account that holds the EOS key of a BIP-39 mnemonic.
func (a *EosApi) RecoverAccount(mnemonic string) (string, error) {
	seed, err := bip39.NewSeedWithErrorChecking(strings.TrimSpace(mnemonic), "")
	if err != nil {
		return "", fmt.Errorf("invalid mnemonic: %v", err)
	}
	key, err := hdkeychain.NewMaster(seed, &chaincfg.MainNetParams)
	if err != nil {
		return "", err
	}
	for _, i := range eosPath {
		if key, err = key.Child(i); err != nil {
			return "", err
		}
	}
	pub, err := key.ECPubKey()
	if err != nil {
		return "", err
	}
	var res struct {
		AccountNames []string `json:"account_names"`
	}
	pubKey := eosPublicKey(pub.SerializeCompressed())
	if err := a.post("/v1/history/get_key_accounts", map[string]string{"public_key": pubKey}, &res); err != nil {
		return "", err
	}
	if len(res.AccountNames) == 0 {
		return "", fmt.Errorf("no account holds this key: %s", pubKey)
	}
	return res.AccountNames[0], nil
}

// eosPublicKey is the EOS text of a compressed public key.
func eosPublicKey(pub []byte) string {
	h := ripemd160.New()
	h.Write(pub)
	return "EOS" + base58.Encode(append(pub, h.Sum(nil)[:4]...))
}

// GetAccountInfo reads an account's details from the node.
func (a *EosApi) GetAccountInfo(account string) (*WalletEosAccountDetail, error) {
	var d WalletEosAccountDetail
	if err := a.post("/v1/chain/get_account", map[string]string{"account_name": account}, &d); err != nil {
		return nil, err
	}
	return &d, nil
}

// post sends body as JSON to the node and decodes its answer into out; a non-2xx answer is an
// error carrying the node's message.
func (a *EosApi) post(path string, body, out interface{}) error {
	data, _ := json.Marshal(body)
	resp, err := http.Post(strings.TrimRight(a.ServerAddr, "/")+path, "application/json", bytes.NewReader(data))
	if err != nil {
		return err
	}
	defer resp.Body.Close()
	data, err = io.ReadAll(resp.Body)
	if err != nil {
		return err
	}
	if resp.StatusCode/100 != 2 {
		var e struct {
			Message string `json:"message"`
			Error   struct {
				What    string `json:"what"`
				Details []struct {
					Message string `json:"message"`
				} `json:"details"`
			} `json:"error"`
		}
		msg := strings.TrimSpace(string(data))
		if json.Unmarshal(data, &e) == nil && e.Message != "" {
			msg = e.Message
			if len(e.Error.Details) > 0 {
				msg += ": " + e.Error.Details[0].Message
			} else if e.Error.What != "" {
				msg += ": " + e.Error.What
			}
		}
		return fmt.Errorf("eos node %s: %d %s", path, resp.StatusCode, msg)
	}
	if err := json.Unmarshal(data, out); err != nil {
		return errors.New("eos node: bad answer: " + err.Error())
	}
	return nil
}
