// Package quatetec syncs a user's privacy stock from a chain node into a local store, in the
// background, and answers the synced height and balance from that store. gobind binds it to the
// Java class quatetec.Quatetec.
package quatetec

import (
	"encoding/binary"
	"errors"
	"fmt"
	"sync"
	"sync/atomic"
	"time"

	bolt "go.etcd.io/bbolt"
)

const (
	batchSize    = 100
	pollInterval = 200 * time.Millisecond
)

var (
	heightsBucket = []byte("heights")

	mu       sync.Mutex // guards db, node and the running sync
	db       *bolt.DB
	node     *nodeClient
	stopSync chan struct{}
	syncDone chan struct{}

	lastNodeHeight atomic.Int64
)

// SyncStockInit opens (or creates) the store at dbPath and keeps the chain node's address.
func SyncStockInit(dbPath, nodeAddr string) error {
	mu.Lock()
	defer mu.Unlock()
	if db != nil {
		return errors.New("sync stock already initialised")
	}
	d, err := bolt.Open(dbPath, 0600, &bolt.Options{Timeout: 5 * time.Second})
	if err != nil {
		return err
	}
	if err := d.Update(func(tx *bolt.Tx) error {
		_, err := tx.CreateBucketIfNotExists(heightsBucket)
		return err
	}); err != nil {
		d.Close()
		return err
	}
	db, node = d, &nodeClient{addr: nodeAddr}
	return nil
}

// free memory
func SyncStockFree() {
	mu.Lock()
	defer mu.Unlock()
	stopLocked()
	if db != nil {
		db.Close()
		db, node = nil, nil
	}
}

// start syncing
func StartSyncingPrivacyStock(addr string) error {
	return start(addr, GetUserSyncHeight(addr)+1)
}

func StartSyncingPrivacyStockFromHeight(addr string, height int64) error {
	return start(addr, height)
}

func start(addr string, from int64) error {
	mu.Lock()
	defer mu.Unlock()
	stopLocked()
	if db == nil {
		return errors.New("sync stock is not initialised")
	}
	h, err := node.lastHeight()
	if err != nil {
		return err
	}
	lastNodeHeight.Store(h)
	stopSync, syncDone = make(chan struct{}), make(chan struct{})
	go run(db, node, addr, from, stopSync, syncDone)
	return nil
}

// stop sync
func StopSyncingPrivacyStock() {
	mu.Lock()
	defer mu.Unlock()
	stopLocked()
}

func stopLocked() {
	if stopSync != nil {
		close(stopSync)
		<-syncDone
		stopSync, syncDone = nil, nil
	}
}

// get current sync height
func GetUserSyncHeight(addr string) int64 {
	h := int64(-1)
	view(func(tx *bolt.Tx) {
		if v := tx.Bucket(heightsBucket).Get([]byte(addr)); v != nil {
			h = int64(binary.BigEndian.Uint64(v))
		}
	})
	return h
}

func GetPrivacyStockBalance(addr string) int64 {
	var sum int64
	view(func(tx *bolt.Tx) {
		if b := tx.Bucket(outputsBucket(addr)); b != nil {
			b.ForEach(func(_, v []byte) error {
				if v[8] == 0 {
					sum += int64(binary.BigEndian.Uint64(v))
				}
				return nil
			})
		}
	})
	return sum
}

func GetCurrentBlockHeight() int64 {
	return lastNodeHeight.Load()
}

func view(fn func(tx *bolt.Tx)) {
	mu.Lock()
	d := db
	mu.Unlock()
	if d != nil {
		d.View(func(tx *bolt.Tx) error { fn(tx); return nil })
	}
}

// outputsBucket holds addr's outputs: key tx hash + ":" + index, value amount (8 bytes) and a
// spent flag (1 byte).
func outputsBucket(addr string) []byte {
	return []byte("outputs:" + addr)
}

// run fetches blocks from height from up to the node's height, then polls the node for new
// ones, until stop is closed.
func run(d *bolt.DB, n *nodeClient, addr string, from int64, stop, done chan struct{}) {
	defer close(done)
	for {
		h, err := n.lastHeight()
		if err == nil {
			lastNodeHeight.Store(h)
			for from <= h && err == nil {
				end := min(from+batchSize-1, h)
				var blocks []block
				if blocks, err = n.blocks(from, end); err == nil {
					for _, b := range blocks {
						if err = saveBlock(d, addr, b); err != nil {
							break
						}
						from = b.Height + 1
					}
					if len(blocks) == 0 {
						break
					}
				}
				select {
				case <-stop:
					return
				default:
				}
			}
		}
		select {
		case <-stop:
			return
		case <-time.After(pollInterval):
		}
	}
}

// saveBlock records addr's outputs in b, marks those of its outputs that b's inputs spend, and
// saves b's height as addr's sync height, in one transaction.
func saveBlock(d *bolt.DB, addr string, b block) error {
	return d.Update(func(tx *bolt.Tx) error {
		outs, err := tx.CreateBucketIfNotExists(outputsBucket(addr))
		if err != nil {
			return err
		}
		for _, t := range b.Txs {
			for i, o := range t.Outputs {
				key := []byte(fmt.Sprintf("%s:%d", t.Hash, i))
				if o.Addr != addr || outs.Get(key) != nil {
					continue
				}
				v := make([]byte, 9)
				binary.BigEndian.PutUint64(v, uint64(o.Amount))
				if err := outs.Put(key, v); err != nil {
					return err
				}
			}
			for _, in := range t.Inputs {
				key := []byte(fmt.Sprintf("%s:%d", in.TxHash, in.Index))
				if v := outs.Get(key); v != nil && v[8] == 0 {
					spent := append([]byte(nil), v...)
					spent[8] = 1
					if err := outs.Put(key, spent); err != nil {
						return err
					}
				}
			}
		}
		h := make([]byte, 8)
		binary.BigEndian.PutUint64(h, uint64(b.Height))
		return tx.Bucket(heightsBucket).Put([]byte(addr), h)
	})
}
