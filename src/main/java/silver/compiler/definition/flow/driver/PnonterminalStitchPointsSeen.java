/*
 * Collects the stitch points reachable from a nonterminal by following synthesized translation
 * attributes through the environment. A stitch point for nt goes at the head. The rest is built
 * lazily by flat-mapping over the attribute occurrences on nt: each attribute's declaration is
 * looked up, and the walk recurses into the attribute's type when it is both synthesized and a
 * translation attribute. The seen list grows by nt on each recursive call, and it is the only
 * thing that stops recursion through cyclic translation attributes. Each recursive step wraps the
 * vertex type in a translation-attribute vertex type that names the attribute followed.
 */
package silver.compiler.definition.flow.driver;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.env.PgetAttrOccursOn;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.core.Pcontains;
import silver.core.Perror;
import silver.core.PflatMap;

public final class PnonterminalStitchPointsSeen {
    // Stitch point for nt, followed by those reached through its synthesized translation attributes; nonterminals already in seen yield none.
    public static common.ConsCell invoke(final common.OriginContext originCtx, final Object seen, final Object realEnv, final Object nt, final Object vertexType) {
        // Every node decorated below uses this top-level context, with null passed for inherited
        // attributes, so only synthesized values are read from it.
        final common.DecoratedNode context = common.TopNode.singleton;
        try {
          // Membership in seen uses String equality. The tail is a thunk, so the recursive walk
          // runs only when a caller demands past the first stitch point. Example: if nt A has a
          // synthesized translation attribute of type B, and B has none, the result is [stitch
          // point A with vertexType, stitch point B with a translation vertex type over
          // vertexType]. If B's translation attribute led back to A, the call for A would find A
          // in seen [B, A] and add nothing.
          return ((boolean)Pcontains.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), nt, seen)) ? common.ConsCell.nil : new common.ConsCell((new silver.compiler.definition.flow.driver.PnonterminalStitchPoint(false, nt, vertexType)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
            @Override public final Object eval() {
            // The list monoid concatenates the per-occurrence results, so each occurrence
            // contributes zero or more stitch points in the order getAttrOccursOn lists them.
            return common.Util.uncheckedCast(PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), new common.NodeFactory<common.ConsCell>() {
              @Override public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
                return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                  @Override public final common.ConsCell eval() {
                  // Looks up in realEnv the declarations of the attribute this occurrence names;
                  // the result is a list, and the match below inspects only its head.
                  final common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    @Override public final common.ConsCell eval() {
                    return silver.compiler.definition.env.PgetAttrDcl.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        @Override public final Object eval() {
                        // args[0] is the OccursDclInfo the lambda is applied to, and its
                        // attrOccurring gives the attribute name to look up.
                        return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                        }
                      }), realEnv);
                    }
                  });
                  return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    @Override public final common.ConsCell eval() {
                    // The fallback for every unmatched case, reached directly or through
                    // matchFail2 and matchFail3.
                    final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override public final common.ConsCell eval() {
                      return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                        @Override public final common.ConsCell eval() {
                        // The pattern-match error is never demanded; unmatched cases yield the empty list.
                        new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override public final common.ConsCell eval() {
                          return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver:ProductionGraph.sv:810:6\n")));
                          }
                        });
                        return common.ConsCell.nil;
                        }
                      }).eval();
                      }
                    });
                    // An empty declaration list goes to the fallback; for a non-empty list only
                    // the first declaration decides the outcome, and any further ones are ignored.
                    return new common.PatternLazy<common.ConsCell, common.ConsCell>() {
                    	@Override
                    	public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell iter) {
                    		final common.ConsCell scrutinee = iter;
                    		if (!iter.nil()) {
                    		// pv holds the head lazily, so the declaration is fetched only when
                    		// the guard below reads it.
                    		final common.Thunk<Object> pv = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    		  @Override public final Object eval() {
                    		  return scrutinee.head();
                    		  }
                    		});
                    		new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    		  @Override public final Object eval() {
                    		  return scrutinee.tail();
                    		  }
                    		});
                    		return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    		  @Override public final common.ConsCell eval() {
                    		  final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    		    @Override public final common.ConsCell eval() {
                    		    return (common.ConsCell)matchFail.eval();
                    		    }
                    		  });
                    		  return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    		    @Override public final common.ConsCell eval() {
                    		    final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    		      @Override public final common.ConsCell eval() {
                    		      return (common.ConsCell)matchFail2.eval();
                    		      }
                    		    });
                    		    // The guard needs both flags: an attribute that is synthesized but
                    		    // not a translation attribute, or the reverse, takes the fallback
                    		    // and contributes nothing.
                    		    return (((boolean)new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
                    		    	@Override public final Boolean eval() {
                    		        final common.Thunk<NAttributeDclInfo> attr = new common.Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() {
                    		          @Override public final NAttributeDclInfo eval() {
                    		          return ((NAttributeDclInfo)pv.eval());
                    		          }
                    		        });
                    		        // The && short-circuits, so isTranslation is read only when
                    		        // isSynthesized is true.
                    		        return ((Boolean)((common.Decorable)attr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo)) && ((Boolean)((common.Decorable)attr.eval()).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo));
                    		    	}
                    		    }).eval())) ? (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                    		      @Override public final common.ConsCell eval() {
                    		      new common.Thunk<NAttributeDclInfo>(new common.Thunk.Evaluable<NAttributeDclInfo>() {
                    		        @Override public final NAttributeDclInfo eval() {
                    		        return ((NAttributeDclInfo)pv.eval());
                    		        }
                    		      });
                    		      // Recurses with nt pushed onto seen, the attribute's type name
                    		      // as the new nonterminal, and a vertex type wrapping the current
                    		      // vertexType with the attribute name, so deeper stitch points
                    		      // carry the chain of translation attributes that led to them.
                    		      return PnonterminalStitchPointsSeen.invoke(originCtx, new common.ConsCell(nt, seen), realEnv, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    		        @Override public final Object eval() {
                    		        return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrTypeName__ON__silver_compiler_definition_env_OccursDclInfo);
                    		        }
                    		      }), new PtransAttrVertexType(false, vertexType, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                    		        @Override public final Object eval() {
                    		        return ((common.Decorable)common.Util.demandIndex(args, 0)).decorate(context, (common.Lazy[])null, (common.Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_attrOccurring__ON__silver_compiler_definition_env_OccursDclInfo);
                    		        }
                    		      })));
                    		      }
                    		    }).eval() : (common.ConsCell)matchFail3.eval();
                    		    }
                    		  }).eval();
                    		  }
                    		}).eval();
                    		} else {
                    			return (common.ConsCell)matchFail.eval();
                    		}
                    	}
                    }.eval(context, (common.ConsCell)matchExpr.eval());
                    }
                  }).eval();
                  }
                }).eval();
              }
              
              // Reports the lambda as a one-argument function from OccursDclInfo to a list of
              // StitchPoint.
              @Override
              public final common.TypeRep getType() {
                return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
              }
              
              @Override
              public final String toString() {
                // Names the lambda by its source location for error traces.
                return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:809:4";
              }
            }, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
              @Override public final Object eval() {
              // The list flatMap walks: the attribute occurrences on nt in realEnv, computed only
              // when the tail is demanded.
              return PgetAttrOccursOn.invoke(originCtx, nt, realEnv);
              }
            })));
            }
          }));
        } catch (Throwable _t) {
            // Only failures raised while this call runs are wrapped with the function's name; the
            // lazy tail is forced later, outside this try, so its failures are not caught by this
            // handler.
            throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:nonterminalStitchPointsSeen", _t);
        }
    }
            
    /**
     * Shared instance for calling this function through the generic NodeFactory interface.
     */
    public static final common.NodeFactory<common.ConsCell> factory = new PnonterminalStitchPointsSeen.Factory();

    /**
     * Adapts a positional children array to invoke's four parameters.
     */
    public static final class Factory extends common.NodeFactory<common.ConsCell> {
        public Factory() { 
        }

        @Override 
        public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
            // children must hold at least four entries in the order seen, realEnv, nt, vertexType;
            // a shorter array throws ArrayIndexOutOfBoundsException.
            return PnonterminalStitchPointsSeen.invoke(originCtx, children[0], children[1], children[2], children[3]);
        }
        
        @Override
        public final common.AppTypeRep getType() {
            // Type: list of String, Env, String, VertexType to list of StitchPoint, matching the
            // order invoke takes them.
            return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
        }
        
        
        @Override
        public final String toString() { return "silver:compiler:definition:flow:driver:nonterminalStitchPointsSeen"; }
    }
}
