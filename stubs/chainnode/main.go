// Command chainnode is a stand-in for the chain node that quatetec syncs from, for the tests and
// the example: it serves the JSON-RPC 2.0 methods Chain.GetLastHeight and Chain.GetBlocks over
// HTTP POST on loopback from a JSON file of blocks, read again whenever the file changes.
//
// Usage: chainnode PORT BLOCKS.json (PORT 0 takes a free port); it prints the address it serves.
package main

import (
	"encoding/json"
	"fmt"
	"log"
	"net"
	"net/http"
	"os"
	"sync"
	"time"
)

type block struct {
	Height int64           `json:"height"`
	Txs    json.RawMessage `json:"txs"`
}

type chain struct {
	path    string
	mu      sync.Mutex
	modTime time.Time
	size    int64
	blocks  []block
}

// load returns the blocks, reading the file again when it has changed.
func (c *chain) load() ([]block, error) {
	c.mu.Lock()
	defer c.mu.Unlock()
	fi, err := os.Stat(c.path)
	if err != nil {
		return nil, err
	}
	if fi.ModTime().Equal(c.modTime) && fi.Size() == c.size {
		return c.blocks, nil
	}
	data, err := os.ReadFile(c.path)
	if err != nil {
		return nil, err
	}
	var blocks []block
	if err := json.Unmarshal(data, &blocks); err != nil {
		return nil, err
	}
	c.blocks, c.modTime, c.size = blocks, fi.ModTime(), fi.Size()
	return blocks, nil
}

func (c *chain) ServeHTTP(w http.ResponseWriter, r *http.Request) {
	var req struct {
		ID     json.RawMessage `json:"id"`
		Method string          `json:"method"`
		Params struct {
			Start int64 `json:"start"`
			End   int64 `json:"end"`
		} `json:"params"`
	}
	resp := map[string]interface{}{"jsonrpc": "2.0"}
	fail := func(code int, msg string) {
		resp["error"] = map[string]interface{}{"code": code, "message": msg}
	}
	if err := json.NewDecoder(r.Body).Decode(&req); err != nil {
		fail(-32700, "parse error: "+err.Error())
	} else if blocks, err := c.load(); err != nil {
		fail(-32603, err.Error())
	} else {
		resp["id"] = req.ID
		switch req.Method {
		case "Chain.GetLastHeight":
			height := int64(-1)
			for _, b := range blocks {
				height = max(height, b.Height)
			}
			resp["result"] = map[string]int64{"height": height}
		case "Chain.GetBlocks":
			found := []block{}
			for _, b := range blocks {
				if b.Height >= req.Params.Start && b.Height <= req.Params.End {
					found = append(found, b)
				}
			}
			resp["result"] = map[string][]block{"blocks": found}
		default:
			fail(-32601, "method not found: "+req.Method)
		}
	}
	w.Header().Set("Content-Type", "application/json")
	json.NewEncoder(w).Encode(resp)
}

func main() {
	if len(os.Args) != 3 {
		log.Fatal("usage: chainnode PORT BLOCKS.json")
	}
	c := &chain{path: os.Args[2]}
	if _, err := c.load(); err != nil {
		log.Fatal(err)
	}
	l, err := net.Listen("tcp", "127.0.0.1:"+os.Args[1])
	if err != nil {
		log.Fatal(err)
	}
	fmt.Printf("http://%s\n", l.Addr())
	log.Fatal(http.Serve(l, c))
}
