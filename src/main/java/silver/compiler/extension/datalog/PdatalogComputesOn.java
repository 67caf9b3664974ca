/*
 * Implements the AGDcl production written `'datalog' 'computes' 'on' q::QName ';'`, whose real
 * content comes from forwarding. Three local attributes form a chain. The first builds a list of
 * four attribute-occurrence declarations on q, for datalogOutFactNames, datalogSynthesizedFacts,
 * datalogOutputFacts and datalogInput. The second folds that list into an AGDcls with consAGDcls
 * and nilAGDcls, and the third wraps the result with makeAppendAGDclOfAGDcls to give the forward
 * tree. evalForward passes that tree through unsafeTracePrint with a message built from its
 * unparse, and the class also supplies child access, runtime type checks, the unparse equation and
 * the Prodleton and Factory that rebuild nodes. initProductionAttributeDefinitions must run before
 * nodes are decorated, because it fills the shared equation tables.
 */
package silver.compiler.extension.datalog;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.definition.core.NAGDcl;
import silver.compiler.definition.core.NQName;
import silver.compiler.definition.core.PattributionDcl;
import silver.compiler.definition.core.PconsAGDcls;
import silver.compiler.definition.core.PmakeAppendAGDclOfAGDcls;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PnilAGDcls;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TAttribute_kwd;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TOccurs_kwd;
import silver.compiler.definition.core.TOn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.PbotlNone;
import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Pfoldr;
import silver.core.Ploc;
import silver.core.Pnew;
import silver.core.PunsafeTracePrint;

/**
 * Instances hold only their five children and a location; every attribute equation lives in the
 * static tables below, which all instances share.
 */
public final class PdatalogComputesOn extends NAGDcl {
	
	/**
	 * Child indices in declaration order: 0 is 'datalog', 1 is 'computes', 2 is 'on', 3 is q and 4
	 * is ';'. Index 3 is the one the equations reach through childDecoratedLazy(3) and
	 * childDecoratedSynthesizedLazy(3, ...).
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i__G_2 = 2;
	public static final int i_q = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only index 3 names a nonterminal type, because q is the only nonterminal child; the four
	 * terminal children have null here.
	 */
	public static final String[] childTypes = {null,null,null,"silver:compiler:definition:core:QName",null};
	/**
	 * Length of every local-attribute table in this class; the local keys used in
	 * initProductionAttributeDefinitions index into arrays of this size.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_datalog_datalogComputesOn;
	/**
	 * Local attribute names indexed by local key; the array is created with all entries null and
	 * is read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * No slot of this array is assigned in the class, so getForwardInheritedAttributes returns
	 * null for every index.
	 */
	public static final Lazy[] forwardInheritedAttributes;
	static {
		Lazy[] inhAttrs = new Lazy[NAGDcl.num_inh_attrs];
		forwardInheritedAttributes = inhAttrs;
	}
	/**
	 * Indexed by AGDcl synthesized-attribute index; only the unparse slot is assigned, in
	 * initProductionAttributeDefinitions, so every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	static {
		// Only the QName child gets a row, sized to QName's inherited attributes; rows for the
		// four terminal children stay null.
		childInheritedAttributes[3] = new Lazy[NQName.num_inh_attrs];
	}
	/**
	 * Filled with the AGDclList, combinedAGDcls and fwrd equations by
	 * initProductionAttributeDefinitions; getLocal returns null for any slot left unset.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Rows are never allocated here, so getLocalInheritedAttributes returns null for every key.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated Thunk, and
	 * its getter overwrites it with the forced value.
	 */
	private Object child_datalog;
	private Object child_computes;
	private Object child_on;
	private Object child_q;
	private Object child_semi;
	/**
	 * Shared reflection descriptor, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PdatalogComputesOn> prodleton = new Prodleton();
	public  PdatalogComputesOn(final NOriginInfo origin, Object c_datalog, Object c_computes, Object c_on, Object c_q, Object c_semi, Object location)  {
		super(location);
		this.child_datalog = c_datalog;
		this.child_computes = c_computes;
		this.child_on = c_on;
		this.child_q = c_q;
		this.child_semi = c_semi;
	}
	/**
	 * Used by Factory and Prodleton; it passes null as the origin to the full constructor.
	 */
	public  PdatalogComputesOn(Object c_datalog, Object c_computes, Object c_on, Object c_q, Object c_semi, Object location) {
		this(null, c_datalog, c_computes, c_on, c_q, c_semi, location);
	}
	
	/**
	 * Forces the child with Util.demand and stores the result back in the field, so later calls
	 * and getChildLazy see the evaluated TDatalog instead of re-running the thunk. The cast throws
	 * ClassCastException if the forced value is not a TDatalog.
	 */
	public final TDatalog getChild__G_4() {
		TDatalog result = (TDatalog) Util.demand(child_datalog);
		child_datalog = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the 'computes' terminal.
	 */
	public final TComputes getChild__G_3() {
		TComputes result = (TComputes) Util.demand(child_computes);
		child_computes = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the 'on' keyword terminal.
	 */
	public final TOn_kwd getChild__G_2() {
		TOn_kwd result = (TOn_kwd) Util.demand(child_on);
		child_on = result;
		return result;
	}
	/**
	 * Same force-and-cache step for q, the child that the attribute equations reuse four times.
	 */
	public final NQName getChild_q() {
		NQName result = (NQName) Util.demand(child_q);
		child_q = result;
		return result;
	}
	/**
	 * Same force-and-cache step for the closing semicolon.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		child_semi = result;
		return result;
	}
	/**
	 * Maps the index constants to the forcing getters; any index outside 0 to 4 yields null rather
	 * than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_4();
		case 1: return getChild__G_3();
		case 2: return getChild__G_2();
		case 3: return getChild_q();
		case 4: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it: a thunk before the matching getter has run, the
	 * evaluated value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_datalog;
		case 1: return child_computes;
		case 2: return child_on;
		case 3: return child_q;
		case 4: return child_semi;
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 5;
	}
	/**
	 * A synthesized index with no equation in this production returns null; only unparse has one
	 * here.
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
	
	
	/**
	 * Always true, so decoration of this node asks evalForward for the forward tree.
	 */
	public boolean hasForward() {return true;}
	/**
	 * Uses the fwrd local twice: its undecorated tree is the value that comes back, and the
	 * unparse of the decorated fwrd forms part of the message given to unsafeTracePrint. The
	 * message is a Thunk, so its string and the unparse it needs are produced only when that thunk
	 * is evaluated.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (Node) Util.uncheckedCast(PunsafeTracePrint.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn)), new Thunk(new Thunk.Evaluable<Object>() {
		
			public final Object eval() {
				// The append nests to the right, giving "begin unparse\n" ++ (unparse ++ "\n"); a
				// forward that unparses as X gives the message "begin unparse\nX\n".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("begin unparse\n"),new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return context.localDecorated(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn).synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl);
							}
						
						}
						),new StringCatter("\n")}, null);
					}
				
				})}, null);
			}
		
		})));
	}
	
	
	/**
	 * Always null here, because no forward inherited equation is stored.
	 */
	public Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	/**
	 * An index outside 0 to num_local_attrs - 1 throws ArrayIndexOutOfBoundsException; a valid
	 * index whose name was never set yields null.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {return "silver:compiler:extension:datalog:datalogComputesOn";}
	/**
	 * Checks the children in order by unifying each declared type with the type Reflection
	 * reports, which forces every child on the way. The first mismatch, or any SilverException
	 * raised while forcing, is rethrown as a TraceException that names the child. On success the
	 * result is always the AGDcl base type, whatever the children are.
	 */
	public final TypeRep getType() {
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:Datalog"),
			Reflection.getType(getChild__G_4()))) {
				// Thrown inside the try so the catch below wraps it with this child's name, as it
				// does for errors from forcing or from reflection.
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ___sv_pop_exception) {
			throw new TraceException("While constructing type of child '_G_4' of production 'silver:compiler:extension:datalog:datalogComputesOn'", ___sv_pop_exception);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:extension:datalog:Computes"),
			Reflection.getType(getChild__G_3()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ___sv_pop_exception) {
			throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:extension:datalog:datalogComputesOn'", ___sv_pop_exception);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:On_kwd"),
			Reflection.getType(getChild__G_2()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ___sv_pop_exception) {
			throw new TraceException("While constructing type of child '_G_2' of production 'silver:compiler:extension:datalog:datalogComputesOn'", ___sv_pop_exception);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:QName"),
			Reflection.getType(getChild_q()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ___sv_pop_exception) {
			throw new TraceException("While constructing type of child 'q' of production 'silver:compiler:extension:datalog:datalogComputesOn'", ___sv_pop_exception);
		}
		try {
			if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:Semi_t"),
			Reflection.getType(getChild__G_0()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch(SilverException ___sv_pop_exception) {
			throw new TraceException("While constructing type of child '_G_0' of production 'silver:compiler:extension:datalog:datalogComputesOn'", ___sv_pop_exception);
		}
		return new BaseTypeRep("silver:compiler:definition:core:AGDcl");
	}
	/**
	 * Fills the static tables shared by all instances; until it runs, getSynthesized and getLocal
	 * return null for these slots. Each equation is a Lazy evaluated against the DecoratedNode on
	 * which it is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// Unparse is "datalog computes on " ++ (q.unparse ++ ";"), with q's unparse read lazily
		// through child index 3; a q that unparses as "Expr" gives "datalog computes on Expr;".
		// The keyword text is fixed here and is not taken from the terminal children.
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_AGDcl] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new StringCatter("datalog computes on "),new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { context.childDecoratedSynthesizedLazy(3, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_QName),new StringCatter(";")}, null);
					}
				
				})}, null);
				
			}
		};
		// Builds a four-element list of attributionDcl nodes, each shaped like `attribute NAME
		// occurs on q;`. The keyword, name and semicolon terminals are new objects with fixed Ploc
		// locations, while the target slot of every declaration reuses the undecorated child at
		// index 3, so all four target the same QName. Every element and tail is a Thunk, so
		// nothing is built until that list cell is demanded.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_83_2_AGDclList__ON__silver_compiler_extension_datalog_datalogComputesOn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				// First cell: the declaration for datalogOutFactNames.
				return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						// The constructor arguments are, in order: the attribute keyword, the
						// attribute name, a PbotlNone, the occurs keyword, the on keyword, the
						// target QName, a second PbotlNone and the semicolon.
						return new PattributionDcl(new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new TAttribute_kwd(new StringCatter("attribute"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(19), Integer.valueOf(84), Integer.valueOf(28), Integer.valueOf(3609), Integer.valueOf(3618)));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new TIdLower_t(new StringCatter("datalogOutFactNames"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(29), Integer.valueOf(84), Integer.valueOf(48), Integer.valueOf(3619), Integer.valueOf(3638)));
											}
										
										}
										));
									}
								
								}
								));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(48), Integer.valueOf(84), Integer.valueOf(48), Integer.valueOf(3638), Integer.valueOf(3638));
									}
								
								}
								));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new TOccurs_kwd(new StringCatter("occurs"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(49), Integer.valueOf(84), Integer.valueOf(55), Integer.valueOf(3639), Integer.valueOf(3645)));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(56), Integer.valueOf(84), Integer.valueOf(58), Integer.valueOf(3646), Integer.valueOf(3648)));
							}
						
						}
						),Thunk.transformUndecorate(context.childDecoratedLazy(3)),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(68), Integer.valueOf(84), Integer.valueOf(68), Integer.valueOf(3658), Integer.valueOf(3658));
									}
								
								}
								));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(84), Integer.valueOf(68), Integer.valueOf(84), Integer.valueOf(69), Integer.valueOf(3658), Integer.valueOf(3659)));
							}
						
						}
						));
					}
				
				}
				),new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						// Second cell: the declaration for datalogSynthesizedFacts, with the same
						// shape as the first.
						return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return new PattributionDcl(new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new TAttribute_kwd(new StringCatter("attribute"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(19), Integer.valueOf(85), Integer.valueOf(28), Integer.valueOf(3681), Integer.valueOf(3690)));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new TIdLower_t(new StringCatter("datalogSynthesizedFacts"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(29), Integer.valueOf(85), Integer.valueOf(52), Integer.valueOf(3691), Integer.valueOf(3714)));
													}
												
												}
												));
											}
										
										}
										));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(52), Integer.valueOf(85), Integer.valueOf(52), Integer.valueOf(3714), Integer.valueOf(3714));
											}
										
										}
										));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new TOccurs_kwd(new StringCatter("occurs"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(53), Integer.valueOf(85), Integer.valueOf(59), Integer.valueOf(3715), Integer.valueOf(3721)));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(60), Integer.valueOf(85), Integer.valueOf(62), Integer.valueOf(3722), Integer.valueOf(3724)));
									}
								
								}
								),Thunk.transformUndecorate(context.childDecoratedLazy(3)),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(72), Integer.valueOf(85), Integer.valueOf(72), Integer.valueOf(3734), Integer.valueOf(3734));
											}
										
										}
										));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(85), Integer.valueOf(72), Integer.valueOf(85), Integer.valueOf(73), Integer.valueOf(3734), Integer.valueOf(3735)));
									}
								
								}
								));
							}
						
						}
						),new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								// Third cell: the declaration for datalogOutputFacts.
								return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										return new PattributionDcl(new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new TAttribute_kwd(new StringCatter("attribute"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(19), Integer.valueOf(86), Integer.valueOf(28), Integer.valueOf(3757), Integer.valueOf(3766)));
											}
										
										}
										),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() {
														
															public final Object eval() {
																return new TIdLower_t(new StringCatter("datalogOutputFacts"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(29), Integer.valueOf(86), Integer.valueOf(47), Integer.valueOf(3767), Integer.valueOf(3785)));
															}
														
														}
														));
													}
												
												}
												));
											}
										
										}
										),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(47), Integer.valueOf(86), Integer.valueOf(47), Integer.valueOf(3785), Integer.valueOf(3785));
													}
												
												}
												));
											}
										
										}
										),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new TOccurs_kwd(new StringCatter("occurs"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(48), Integer.valueOf(86), Integer.valueOf(54), Integer.valueOf(3786), Integer.valueOf(3792)));
											}
										
										}
										),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(55), Integer.valueOf(86), Integer.valueOf(57), Integer.valueOf(3793), Integer.valueOf(3795)));
											}
										
										}
										),Thunk.transformUndecorate(context.childDecoratedLazy(3)),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(67), Integer.valueOf(86), Integer.valueOf(67), Integer.valueOf(3805), Integer.valueOf(3805));
													}
												
												}
												));
											}
										
										}
										),new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(86), Integer.valueOf(67), Integer.valueOf(86), Integer.valueOf(68), Integer.valueOf(3805), Integer.valueOf(3806)));
											}
										
										}
										));
									}
								
								}
								),new Thunk(new Thunk.Evaluable<Object>() {
								
									public final Object eval() {
										// Fourth and last cell: the declaration for datalogInput;
										// its tail is ConsCell.nil, so the list ends at four
										// elements.
										return Pcons.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
										
											public final Object eval() {
												return new PattributionDcl(new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new TAttribute_kwd(new StringCatter("attribute"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(19), Integer.valueOf(87), Integer.valueOf(28), Integer.valueOf(3828), Integer.valueOf(3837)));
													}
												
												}
												),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new PqNameId(new Thunk(new Thunk.Evaluable<Object>() {
														
															public final Object eval() {
																return new PnameIdLower(new Thunk(new Thunk.Evaluable<Object>() {
																
																	public final Object eval() {
																		return new TIdLower_t(new StringCatter("datalogInput"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(29), Integer.valueOf(87), Integer.valueOf(41), Integer.valueOf(3838), Integer.valueOf(3850)));
																	}
																
																}
																));
															}
														
														}
														));
													}
												
												}
												),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
														
															public final Object eval() {
																return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(41), Integer.valueOf(87), Integer.valueOf(41), Integer.valueOf(3850), Integer.valueOf(3850));
															}
														
														}
														));
													}
												
												}
												),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new TOccurs_kwd(new StringCatter("occurs"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(42), Integer.valueOf(87), Integer.valueOf(48), Integer.valueOf(3851), Integer.valueOf(3857)));
													}
												
												}
												),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new TOn_kwd(new StringCatter("on"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(49), Integer.valueOf(87), Integer.valueOf(51), Integer.valueOf(3858), Integer.valueOf(3860)));
													}
												
												}
												),Thunk.transformUndecorate(context.childDecoratedLazy(3)),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new PbotlNone(new Thunk(new Thunk.Evaluable<Object>() {
														
															public final Object eval() {
																return new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(61), Integer.valueOf(87), Integer.valueOf(61), Integer.valueOf(3870), Integer.valueOf(3870));
															}
														
														}
														));
													}
												
												}
												),new Thunk(new Thunk.Evaluable<Object>() {
												
													public final Object eval() {
														return new TSemi_t(new StringCatter(";"), new Ploc(new StringCatter("ConcreteSyntax.sv"), Integer.valueOf(87), Integer.valueOf(61), Integer.valueOf(87), Integer.valueOf(62), Integer.valueOf(3870), Integer.valueOf(3871)));
													}
												
												}
												));
											}
										
										}
										),ConsCell.nil);
									}
								
								}
								));
							}
						
						}
						));
					}
				
				}
				));
				
			}
		};
		// Folds AGDclList from the right into an AGDcls. For declarations d1 to d4 the result is
		// consAGDcls(d1, consAGDcls(d2, consAGDcls(d3, consAGDcls(d4, nilAGDcls())))), so the list
		// order is kept. The list is read as-is through localAsIsLazy.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_89_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogComputesOn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.undecorate(), null), new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						// consAGDcls is partially applied with only named slot 0, the location,
						// filled in, which leaves its two positional children for foldr to supply.
						// The location comes from new(context), so every cons cell carries this
						// node's location.
						return PconsAGDcls.factory.invokeNamedPartial(null, new int[]{0}, new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
						
							public final Object eval() {
								return ((Alocation) Util.uncheckedCast(Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_core_location();
							}
						
						}
						)});
					}
				
				}
				),new Thunk(new Thunk.Evaluable<Object>() {
				
					public final Object eval() {
						// The empty end of the fold; it is built with no location argument.
						return new PnilAGDcls();
					}
				
				}
				),context.localAsIsLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_83_2_AGDclList__ON__silver_compiler_extension_datalog_datalogComputesOn)));
				
			}
		};
		// Wraps the undecorated combinedAGDcls tree in makeAppendAGDclOfAGDcls to give the single
		// AGDcl used by evalForward. Demanding it pulls the whole chain: fwrd, then
		// combinedAGDcls, then AGDclList.
		localAttributes[Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_93_2_fwrd__ON__silver_compiler_extension_datalog_datalogComputesOn] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				
				OriginContext originCtx = context.originCtx;
				return PmakeAppendAGDclOfAGDcls.invoke(new OriginContext(context.undecorate(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_datalog_ConcreteSyntax_sv_89_2_combinedAGDcls__ON__silver_compiler_extension_datalog_datalogComputesOn)));
				
			}
		};
		
		
	}
	/**
	 * Reflection descriptor for this production: rebuilds nodes from ASTs with reify or from raw
	 * arrays with constructDirect, and reports the production's name, signature and arity.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdatalogComputesOn> {
		
		public Prodleton() {}
		
		/**
		 * Checks three things in order: the requested type must unify with AGDcl, there must be
		 * exactly five child ASTs, and the annotation names must equal ["silver:core:location"] in
		 * length, order and spelling. Each child is then reified against its expected type, and
		 * the location from annotationASTs[0]. A failure in a child is rethrown as
		 * ChildReifyTraceException with the production name, the child name, the child count 5 and
		 * the child index.
		 */
		public PdatalogComputesOn reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Java checks this only when assertions are enabled with -ea.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");;
			if(((!(TypeRep.unify(resultType, givenType))))) {
				// The message puts the requested type first and the AGDcl type second.
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:datalog:datalogComputesOn AST.");
			}
			// CHILDREN
			if(((!(childASTs.length == 5)))) {
				throw new SilverError("Production silver:compiler:extension:datalog:datalogComputesOn expected 5 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals needs exactly the single location name, so no annotations at all,
			// extra annotations or a different name are all rejected here.
			if(((!(Arrays.equals(annotationNames, expectedAnnotationNames))))) {
				throw new SilverError("Production silver:compiler:extension:datalog:datalogComputesOn expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_datalog = null;
			try {
				c_datalog = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:Datalog"), childASTs[0]);
			} catch(SilverException ___sv_pop_exception) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "_G_4", 5, 0, ___sv_pop_exception);
			}
			Object c_computes = null;
			try {
				c_computes = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:datalog:Computes"), childASTs[1]);
			} catch(SilverException ___sv_pop_exception) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "_G_3", 5, 1, ___sv_pop_exception);
			}
			Object c_on = null;
			try {
				c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[2]);
			} catch(SilverException ___sv_pop_exception) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "_G_2", 5, 2, ___sv_pop_exception);
			}
			Object c_q = null;
			try {
				c_q = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[3]);
			} catch(SilverException ___sv_pop_exception) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "q", 5, 3, ___sv_pop_exception);
			}
			Object c_semi = null;
			try {
				c_semi = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[4]);
			} catch(SilverException ___sv_pop_exception) {
				throw new ChildReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "_G_0", 5, 4, ___sv_pop_exception);
			}
			// ANNOTATIONS
			Object location = null;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException ___sv_pop_exception) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:datalog:datalogComputesOn", "silver:core:location", ___sv_pop_exception);
			}
			// The node is built through the constructor that supplies a null origin.
			return new PdatalogComputesOn(c_datalog, c_computes, c_on, c_q, c_semi, location);
		}
		/**
		 * Reads children positionally in the order datalog, computes, on, q, semi, and the one
		 * annotation from annos[0], with no type checks. Arrays with fewer than five children or
		 * no annotation throw ArrayIndexOutOfBoundsException. The counter returns to 0 because
		 * annotations come from a separate array.
		 */
		public PdatalogComputesOn constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_datalog = children[counter];
			counter++;
			final Object c_computes = children[counter];
			counter++;
			final Object c_on = children[counter];
			counter++;
			final Object c_q = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PdatalogComputesOn(c_datalog, c_computes, c_on, c_q, c_semi, location);
		}
		public String getName() {return "silver:compiler:extension:datalog:datalogComputesOn";}
		public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() {return NAGDcl.nonterminalton;}
		/**
		 * Human-readable signature of the production, matching the five children that reify and
		 * constructDirect expect.
		 */
		public String getTypeUnparse() {return "top::AGDcl ::= 'datalog' 'computes' 'on' q::QName ';' ";}
		public int getChildCount() {return 5;}
		public int getAnnoCount() {return 1;}
		public String[] getOccursInh() {return PdatalogComputesOn.occurs_inh;}
		public String[] getChildTypes() {return PdatalogComputesOn.childTypes;}
		public Lazy[][] getChildInheritedAttributes() {return PdatalogComputesOn.childInheritedAttributes;}
	
	}
	public RTTIManager.Prodleton<PdatalogComputesOn> getProdleton() {return prodleton;}
	/**
	 * Shared factory through which this production is invoked as a function value.
	 */
	public static final NodeFactory<NAGDcl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAGDcl> {
		
		public Factory() {}
		
		/**
		 * Builds the node positionally from children[0] to children[4] and annotations[0], in the
		 * constructor's order; originCtx is not used.
		 */
		public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			final PdatalogComputesOn result = new PdatalogComputesOn(children[0], children[1], children[2], children[3], children[4], annotations[0]);
			return result;
		}
		
		public final AppTypeRep getType() {
			// Curried type: a FunctionTypeRep with five positional parameters plus the named
			// location parameter, applied in turn to Datalog, Computes, On_kwd, QName, Semi_t and
			// Location, and finally to the AGDcl result.
			final AppTypeRep result = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location",}), new BaseTypeRep("silver:compiler:extension:datalog:Datalog")), new BaseTypeRep("silver:compiler:extension:datalog:Computes")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
			return result;
		}
		
		public final String toString() {
			return "silver:compiler:extension:datalog:datalogComputesOn";
		}
		
	}		

}
