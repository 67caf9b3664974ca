/*
 * Represents one Silver production that builds a FontDclInfo node from a single String child `fn`,
 * plus a sourceGrammar annotation and a sourceLocation annotation. The child is held lazily,
 * forced on first use and then cached in place. All instances share static tables of attribute
 * equations. These tables stay null until initProductionAttributeDefinitions fills them, which
 * defines fullName, isEqual and typeScheme. The nested Prodleton rebuilds a node from a reflected
 * AST (reify) or from plain arrays (constructDirect), and Factory builds one from positional child
 * and annotation arrays.
 */
package silver.compiler.modification.impide;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PfontDcl extends NFontDclInfo {
	
  /**
   * Position of `fn` among the children; the isEqual match uses it to read the `fn` child of the
   * node it compares against.
   */
  public static final int i_fn = 0;
	
	/**
	 * Holds one entry for the single child; that entry is null here.
	 */
	public static final String[] childTypes = {null}; 
	
	/**
	 * Sized by the grammar-wide Init count for this production, so occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_impide_fontDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one slot for the single child; nothing in this class assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is overwritten with
	 * the forced StringCatter the first time getChild_fn runs.
	 */
	private Object fn;
	
	/**
	 * The annotations go to the superclass, and the child is stored without being evaluated.
	 */
	public PfontDcl(final NOriginInfo origin, final Object childfn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		super(anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
		
		this.fn = childfn;
	}
	
		/**
		 * Delegates with a null origin, so both constructors store the same fields.
		 */
		public PfontDcl(final Object childfn, final Object anno_silver_compiler_definition_env_sourceGrammar, final Object anno_silver_compiler_definition_env_sourceLocation) {
		this(null, childfn, anno_silver_compiler_definition_env_sourceGrammar, anno_silver_compiler_definition_env_sourceLocation);
  }
	
	public final StringCatter getChild_fn() {
  // Util.demand forces a thunk if needed, and the result is written back so later calls skip
  // evaluation; the cast fails if the value is not a StringCatter.
  StringCatter result = (StringCatter) Util.demand(fn);
  fn = result;
  return result;
}
	
	

	/**
	 * Index 0 forces the child; any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_fn();
			default: return null;
		}
	}
	/**
	 * Returns the stored object as is, so it can still be an unevaluated thunk before the first
	 * getChild_fn.
	 */
	public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return fn;
    default: return null;
  }
}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the static table shared by all instances; the slot is null until
	 * initProductionAttributeDefinitions has run.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
		}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which returns false.
		throw new SilverInternalError("Production silver:compiler:modification:impide:fontDcl erroneously claimed to forward");
	}
	
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public Lazy getLocal(final int key) {
	  	return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
	  	return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
	  	return occurs_local[i];
	  }
	
	public String getName() {
		return "silver:compiler:modification:impide:fontDcl";
	}
	public final TypeRep getType() {
		try {
			// Forces the child and checks that its runtime type unifies with String; a mismatch or
			// any SilverException is rethrown wrapped in a TraceException that names the child.
			if(!TypeRep.unify(new BaseTypeRep("String"), Reflection.getType(getChild_fn()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException e) {
			throw new TraceException("While constructing type of child 'fn' of production 'silver:compiler:modification:impide:fontDcl'", e);
		}
		
		return new BaseTypeRep("silver:compiler:modification:impide:FontDclInfo");
	}
	
	static void initProductionAttributeDefinitions() {
		// fullName is the `fn` child itself, taken as stored through childAsIs(0).
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_modification_impide_FontDclInfo] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                return context.childAsIs(0);
            }
        };
		// isEqual compares this node with the node supplied through the inherited compareTo
		// attribute, by String equality of their `fn` children.
		synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_modification_impide_FontDclInfo] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;

                return (boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                
        
        // Lazily fetches the compareTo node, so that inherited attribute is only demanded when
        // isEqual itself is evaluated.
        final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            public final DecoratedNode eval() {
                return ((DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_modification_impide_FontDclInfo));
            }
        });
        
        
        // Result used when compareTo is not a fontDcl, even after following its forwards; as
        // written, evaluating it yields false.
        final Thunk<Boolean> matchFailure = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>(){
            public final Boolean eval() {
                return (boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                    public final Boolean eval() {
                        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                                return (boolean)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:impide Equality.sv:37:8\n")));
                            }
                        });
                        return false;
                    }
                }).eval();
            }
        });
        // Matches compareTo against fontDcl (following forwards) and compares the fn children
        abstract class CASE_1 {
            /**
             * Each pass of the loop checks one node. If it is a PfontDcl the fn strings are
             * compared; otherwise the forward is followed and the check repeats; with no forward
             * left, the failure result is returned. For example, this fn "bold" and compareTo fn
             * "bold" yield true, while "bold" and "italic" yield false.
             */
            public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                    while(true)
                {
                    final DecoratedNode scrutinee = scrutineeIter;
                    final Node scrutineeNode = scrutinee.undecorate();
        
        
                    if(scrutineeNode instanceof PfontDcl)
                    {
        
                        // Reads the other node's `fn` lazily, through the matched scrutinee rather
                        // than the loop variable.
                        final Thunk<StringCatter> patternFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
            return ((StringCatter)scrutinee.childAsIs(PfontDcl.i_fn));
        }
        
        });
        
        return (boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          return (boolean)matchFailure.eval();
        }
        });
        
        return (boolean) new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
            public final Boolean eval() {
        
        
        
        final Thunk<StringCatter> otherFn = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
        public final StringCatter eval() {
            return ((StringCatter)patternFn.eval());
        }
        });
        
        // Uses the String Eq instance's eq member on this node's lazy `fn` and the other node's
        // `fn` thunk, and returns its Boolean result.
        return (boolean)((Boolean)new silver.core.Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.undecorate(), null), new Object[]{context.childAsIsLazy(PfontDcl.i_fn), otherFn}, null));
        }
        }).eval();
        }
        }).eval();
        }
        
        
        
                            // Only nodes that forward can be searched further; reaching a
                            // non-forwarding node ends the match.
                            if(!scrutineeIter.undecorate().hasForward()) {
                            	return (boolean)matchFailure.eval();
                    }
                    scrutineeIter = scrutineeIter.forward();
                    }
        }
        }

        // Matching starts at the compareTo node itself.
        return new CASE_1() {}.eval(context, (DecoratedNode) matchExpr.eval());
            }
        }).eval();
            }
        };
		// typeScheme has no valid value for this production; demanding it raises a compiler error
		// through Perror.
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_modification_impide_FontDclInfo] = new Lazy() {
            public final Object eval(final DecoratedNode context) {
                final common.OriginContext originCtx = context.originCtx;
                
                return (Object)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.undecorate(), null), new common.StringCatter("Internal compiler error: font style do not have types")));
            }
        };
	}

	public final static RTTIManager.Prodleton<PfontDcl> prodleton = new PfontDcl.Prodleton();
	public final static class Prodleton extends RTTIManager.Prodleton<PfontDcl>
	
	{
		@Override
		public final PfontDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, so their lengths must match.
			assert (annotationNames.length == annotationASTs.length);
			// Fixed positions in annotationASTs, valid only after the name check below confirms
			// the order.
			final int sourceGrammarIndex = 0;
			final int sourceLocationIndex = 1;
			
			TypeRep givenType = new BaseTypeRep("silver:compiler:modification:impide:FontDclInfo");
			// Rejects a reify request for any result type that does not unify with FontDclInfo.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:impide:fontDcl AST.");
			}
			
			// Exactly one child AST is accepted, matching the single `fn` child.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:impide:fontDcl expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation" };
			// Arrays.equals is order-sensitive, so the names must appear as sourceGrammar and then
			// sourceLocation, with no extras.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production silver:compiler:modification:impide:fontDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			
	
			Object sv_use_var_childfn = null;
			try {
				// The child is reified as a String; on failure the error records the production,
				// the child name, one expected child and index 0.
				sv_use_var_childfn = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:impide:fontDcl", "fn", 1, 0, e);
			}
			Object sv_use_var_anno_silver_compiler_definition_env_sourceGrammar = null;
			try {
				// Each annotation is reified to its declared type: String for sourceGrammar here,
				// and Location for sourceLocation below.
				sv_use_var_anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:impide:fontDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object sv_use_var_anno_silver_compiler_definition_env_sourceLocation = null;
			try {
				sv_use_var_anno_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:impide:fontDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PfontDcl(sv_use_var_childfn, sv_use_var_anno_silver_compiler_definition_env_sourceGrammar, sv_use_var_anno_silver_compiler_definition_env_sourceLocation);
		}
		
		@Override
		public final PfontDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object sv_use_var_childfn = children[counter];
			counter++;
			
			// Resets counter so the annotation array is read from its start.
			counter = 0;
			final Object sv_use_var_anno_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object sv_use_var_anno_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PfontDcl(sv_use_var_childfn, sv_use_var_anno_silver_compiler_definition_env_sourceGrammar, sv_use_var_anno_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public String getName(){
			return "silver:compiler:modification:impide:fontDcl";
		}
		@Override
		public final RTTIManager.Nonterminalton<NFontDclInfo> getNonterminalton() {
			return NFontDclInfo.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Signature text for the production: a FontDclInfo built from one String child named
			// fn.
			return "top::FontDclInfo ::= fn::String ";
		}
	
		public final int getChildCount() {
			return 1;
		}
		
		public final int getAnnoCount() {
			return 2;
		}
		
		public final String[] getOccursInh() {
			return PfontDcl.occurs_inh;
		}
		
		public final String[] getChildTypes() {
			return PfontDcl.childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return PfontDcl.childInheritedAttributes;
		}
	}
	
  /**
   * Each instance returns the single shared prodleton.
   */
  public RTTIManager.Prodleton<PfontDcl> getProdleton() { return prodleton; }

	public final static NodeFactory<NFontDclInfo> factory = new Factory();
	public final static class Factory extends NodeFactory<NFontDclInfo> {
		/**
		 * originCtx is not used; children[0] is fn, and annotations[0] and annotations[1] are
		 * sourceGrammar and sourceLocation.
		 */
		public final NFontDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfontDcl(children[0], annotations[0], annotations[1]);
		}
		public final AppTypeRep getType() {
			// Built as a curried application: a function type with one positional parameter and
			// the named annotations sourceGrammar and sourceLocation, applied in turn to String
			// (fn), String (sourceGrammar) and Location (sourceLocation), with FontDclInfo as the
			// result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:modification:impide:FontDclInfo"));
		}
		public final String toString() {
			return "silver:compiler:modification:impide:fontDcl";
		}
	}
	
}
