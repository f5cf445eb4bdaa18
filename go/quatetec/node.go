package quatetec

import (
	"bytes"
	"encoding/json"
	"fmt"
	"net/http"
	"time"
)

// nodeClient calls the chain node's JSON-RPC 2.0 methods over HTTP POST.
type nodeClient struct {
	addr string
}

type block struct {
	Height int64 `json:"height"`
	Txs    []struct {
		Hash    string `json:"hash"`
		Outputs []struct {
			Addr   string `json:"addr"`
			Amount int64  `json:"amount"`
		} `json:"outputs"`
		Inputs []struct {
			TxHash string `json:"txHash"`
			Index  int    `json:"index"`
		} `json:"inputs"`
	} `json:"txs"`
}

var httpClient = &http.Client{Timeout: 10 * time.Second}

func (n *nodeClient) call(method string, params, result interface{}) error {
	req, _ := json.Marshal(map[string]interface{}{"jsonrpc": "2.0", "id": 1, "method": method, "params": params})
	resp, err := httpClient.Post(n.addr, "application/json", bytes.NewReader(req))
	if err != nil {
		return err
	}
	defer resp.Body.Close()
	var res struct {
		Result json.RawMessage `json:"result"`
		Error  *struct {
			Code    int    `json:"code"`
			Message string `json:"message"`
		} `json:"error"`
	}
	if err := json.NewDecoder(resp.Body).Decode(&res); err != nil {
		return fmt.Errorf("chain node %s: %d: %v", method, resp.StatusCode, err)
	}
	if res.Error != nil {
		return fmt.Errorf("chain node %s: %d %s", method, res.Error.Code, res.Error.Message)
	}
	return json.Unmarshal(res.Result, result)
}

func (n *nodeClient) lastHeight() (int64, error) {
	var res struct {
		Height int64 `json:"height"`
	}
	err := n.call("Chain.GetLastHeight", nil, &res)
	return res.Height, err
}

// blocks returns the blocks from start to end, both included.
func (n *nodeClient) blocks(start, end int64) ([]block, error) {
	var res struct {
		Blocks []block `json:"blocks"`
	}
	err := n.call("Chain.GetBlocks", map[string]int64{"start": start, "end": end}, &res)
	return res.Blocks, err
}
