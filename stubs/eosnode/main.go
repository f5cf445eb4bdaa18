// Command eosnode is a stand-in for an EOS node, for the tests and the example: it serves
// /v1/history/get_key_accounts and /v1/chain/get_account on loopback from a JSON file of
// accounts, looking each key or name up in that file.
//
// Usage: eosnode PORT ACCOUNTS.json (PORT 0 takes a free port); it prints the address it serves.
package main

import (
	"encoding/json"
	"fmt"
	"log"
	"net"
	"net/http"
	"os"
)

type account struct {
	AccountName       string `json:"account_name"`
	PublicKey         string `json:"public_key"`
	Created           string `json:"created"`
	CoreLiquidBalance string `json:"core_liquid_balance"`
	RAMQuota          int64  `json:"ram_quota"`
	RAMUsage          int64  `json:"ram_usage"`
	NetWeight         int64  `json:"net_weight"`
	CPUWeight         int64  `json:"cpu_weight"`
}

func main() {
	if len(os.Args) != 3 {
		log.Fatal("usage: eosnode PORT ACCOUNTS.json")
	}
	data, err := os.ReadFile(os.Args[2])
	if err != nil {
		log.Fatal(err)
	}
	var accounts []account
	if err := json.Unmarshal(data, &accounts); err != nil {
		log.Fatal(err)
	}
	http.HandleFunc("/v1/history/get_key_accounts", func(w http.ResponseWriter, r *http.Request) {
		var req struct {
			PublicKey string `json:"public_key"`
		}
		if !decode(w, r, &req) {
			return
		}
		names := []string{}
		for _, a := range accounts {
			if a.PublicKey == req.PublicKey {
				names = append(names, a.AccountName)
			}
		}
		json.NewEncoder(w).Encode(map[string][]string{"account_names": names})
	})
	http.HandleFunc("/v1/chain/get_account", func(w http.ResponseWriter, r *http.Request) {
		var req struct {
			AccountName string `json:"account_name"`
		}
		if !decode(w, r, &req) {
			return
		}
		for _, a := range accounts {
			if a.AccountName == req.AccountName {
				json.NewEncoder(w).Encode(a)
				return
			}
		}
		fail(w, "unknown_key", "unknown key", "unknown key (eosio::chain::name): "+req.AccountName)
	})
	l, err := net.Listen("tcp", "127.0.0.1:"+os.Args[1])
	if err != nil {
		log.Fatal(err)
	}
	fmt.Printf("http://%s\n", l.Addr())
	log.Fatal(http.Serve(l, nil))
}

func decode(w http.ResponseWriter, r *http.Request, v interface{}) bool {
	if err := json.NewDecoder(r.Body).Decode(v); err != nil {
		fail(w, "parse_error_exception", "Parse Error", err.Error())
		return false
	}
	return true
}

// fail answers 500 with an EOS-style error body.
func fail(w http.ResponseWriter, name, what, detail string) {
	w.WriteHeader(http.StatusInternalServerError)
	json.NewEncoder(w).Encode(map[string]interface{}{
		"code": 500, "message": "Internal Service Error",
		"error": map[string]interface{}{
			"code": 0, "name": name, "what": what,
			"details": []map[string]string{{"message": detail}},
		},
	})
}
