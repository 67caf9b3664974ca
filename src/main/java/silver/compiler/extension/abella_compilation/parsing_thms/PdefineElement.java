/*
 * Models one definition entry as a tree node with two children: a list of (String, AbellaType)
 * pairs naming what is defined and a list of (Metaterm, Maybe<Metaterm>) clause pairs. Its single
 * synthesized attribute, encode, renders both lists into one string that starts with "$Def " and
 * ends with ". ". Children may arrive unevaluated; the getters force them on first use and store
 * the forced value back. Attribute tables are static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions, which has to run before encode is demanded. New instances
 * come from the constructors, from Prodleton (rebuilding from an AST with type, arity and
 * annotation checks) or from Factory (from a child array).
 */
package silver.compiler.extension.abella_compilation.parsing_thms;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.compiler.extension.abella_compilation.abella.NMetaterm;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pimplode;
import silver.core.Pjust;
import silver.core.Pnothing;

/**
 * A DefinitionElement node that never forwards, so all of its attributes come from the static
 * tables below or from its own children.
 */
public final class PdefineElement extends NDefinitionElement {
	/**
	 * Positions of the two children; getChild, getChildLazy and the reify checks all use 0 for
	 * defines and 1 for clauses.
	 */
	public static final int i_defines = 0;
	public static final int i_clauses = 1;
	/**
	 * One entry per child, both left null.
	 */
	public static final String[] childTypes = {null,null,};
	/**
	 * Sized from the shared Init counter, so occurs_local, localAttributes,
	 * localInheritedAttributes and localInhContextTypeVars all have the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_parsing_thms_defineElement;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by inherited-attribute id of DefinitionElement and read only through
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDefinitionElement.num_inh_attrs];
	/**
	 * Indexed by synthesized-attribute id; only the encode slot is assigned, in
	 * initProductionAttributeDefinitions, so other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDefinitionElement.num_syn_attrs];
	/**
	 * One row per child, indexed by the child constants; the rows themselves are not assigned
	 * here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 for each of the two children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either a deferred value or, after the first getter call, the forced list itself.
	 */
	private Object child_defines;
	private Object child_clauses;
	public PdefineElement(final NOriginInfo origin, final Object c_defines, final Object c_clauses) {
		super();
		
		this.child_defines = c_defines;
		this.child_clauses = c_clauses;
	}
	/**
	 * Convenience form that passes a null origin to the main constructor.
	 */
	public PdefineElement(final Object c_defines, final Object c_clauses) {
		this(null,c_defines,c_clauses);
	}
	/**
	 * Forces the stored value with Util.demand and writes the result back, so later calls skip
	 * evaluation; a forced value that is not a list makes the cast throw ClassCastException.
	 */
	public final ConsCell getChild_defines() {
		final ConsCell result = (ConsCell) Util.demand(this.child_defines);
		this.child_defines = result;
		return result;
	}
	public final ConsCell getChild_clauses() {
		final ConsCell result = (ConsCell) Util.demand(this.child_clauses);
		this.child_clauses = result;
		return result;
	}
	/**
	 * Maps 0 and 1 to the forcing getters; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_defines();
			case 1: return this.getChild_clauses();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as stored without forcing it, which is a thunk before the first getter
	 * call and the forced list afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_defines;
			case 1: return this.child_clauses;
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Plain array lookup, so an index outside the synthesized-attribute range throws
	 * ArrayIndexOutOfBoundsException.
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
	 * Returns false, so the runtime should never call evalForward on this node.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Throws unconditionally because hasForward reports no forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:abella_compilation:parsing_thms:defineElement erroneously claimed to forward");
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
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "silver:compiler:extension:abella_compilation:parsing_thms:defineElement";
	}
	/**
	 * Forces both children and unifies each runtime type with the declared child type, so a
	 * mismatch is reported against the named child; the result type itself is fixed.
	 */
	public final TypeRep getType() {
		
		try {
			// Expected type of defines is a list of Pair<String, AbellaType>; a false result from
			// unify is turned into an error and then wrapped with the child name.
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), Reflection.getType(getChild_defines()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'defines' of production 'silver:compiler:extension:abella_compilation:parsing_thms:defineElement'", e);
		}
		
		try {
			// Expected type of clauses is a list of Pair<Metaterm, Maybe<Metaterm>>, checked the
			// same way as defines.
			if (!TypeRep.unify(new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), Reflection.getType(getChild_clauses()))) {
				throw new SilverInternalError("Unification failed.");
			}
		} catch (SilverException e) {
			throw new TraceException("While constructing type of child 'clauses' of production 'silver:compiler:extension:abella_compilation:parsing_thms:defineElement'", e);
		}
		
		return new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement");
	}
	/**
	 * Installs the encode equation into synthesizedAttributes; until this runs, getSynthesized
	 * returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {

		// Builds "$Def " + defines text + clauses text + ". ", where defines are joined by "," as
		// "name : type" and clauses are joined by ";" as "head,body" or just "head". Example:
		// defines [("x", T)] with T unparsing to "t", and clauses [(A, just(B)), (C, nothing)]
		// unparsing to "a", "b", "c", give "$Def x : ta,b;c. ".
		synthesizedAttributes[Init.silver_compiler_extension_abella_compilation_parsing_thms_encode__ON__silver_compiler_extension_abella_compilation_parsing_thms_DefinitionElement] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Every part is wrapped in a Thunk, so no child is forced until append needs that
				// operand.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new StringCatter("$Def "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Joins the rendered defines with "," and no trailing separator.
								return Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Maps the lambda below over child 0, taken lazily from
										// the decorated context.
										return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<StringCatter>() {
											public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNodes) {
												return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Decorates the pair and reads its first component,
														// the defined name as a String.
														return ((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
													}
												}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Appends " : " and then the unparse of the pair's
														// second component, so ("x", T) becomes "x : "
														// followed by T's unparse.
														return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(" : "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																// The second component is itself decorated before
																// unparse is read, since unparse is a synthesized
																// attribute of AbellaType.
																return ((Decorable)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_AbellaType);
															}
														})}, null);
													}
												})}, null);
											}
											// Describes the lambda as a one-argument function from
											// Pair<String, AbellaType> to String.
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), new BaseTypeRep("String"));
											}
											public final String toString() {
												return "lambda at silver:compiler:extension:abella_compilation:parsing_thms:ParsedElements.sv:57:23";
											}
										}, context.childAsIsLazy(0)}, null);
									}
								}));
							}
						}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
							// Second half of the body: the clauses joined by ";" and then the ". "
							// terminator.
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										// Separator between clauses is ";", so two clauses render
										// as "first;second".
										return Pimplode.invoke(new OriginContext(context.undecorate(), null), new StringCatter(";"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Maps the clause lambda over child 1, taken lazily.
												return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.undecorate(), null), new Object[] {new NodeFactory<StringCatter>() {
													public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNodes) {
														// Renders one clause by pattern matching on the
														// Maybe body of the pair.
														return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
															public final StringCatter eval() {
																// The scrutinee is the pair's second component, a
																// Maybe<Metaterm>, read only when the match starts.
																final Thunk<NMaybe> matchExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
																	public final NMaybe eval() {
																		return (NMaybe)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
																	}
																});
																return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																	public final StringCatter eval() {
																		// Deferred so that Perror is called only when
																		// neither case matches, aborting with the fixed
																		// message instead of returning a value.
																		final Thunk<StringCatter> matchFail = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																			public final StringCatter eval() {
																				return (StringCatter)Util.uncheckedCast(((StringCatter)(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:parsing_thms ParsedElements.sv:61:25\n")))));
																			}
																		});
																		// Loops over the scrutinee and its forwards until a
																		// just or nothing node is found.
																		return new PatternLazy<DecoratedNode, StringCatter>() {
																			public final StringCatter eval(DecoratedNode context, DecoratedNode scrutineeIter) {
																				while (true) {
																					final DecoratedNode scrutinee = scrutineeIter;
																					final Node scrutineeNode = (Node)scrutinee.undecorate();
																					// A just body renders as head unparse, ",", body
																					// unparse, for example head "a" and body "b" give
																					// "a,b".
																					if (scrutineeNode instanceof Pjust) {
																						// Takes the Metaterm held as the first child of the
																						// just node, without decorating it.
																						final Thunk<NMetaterm> pairValue = new Thunk<NMetaterm>(new Thunk.Evaluable<NMetaterm>() {
																							public final NMetaterm eval() {
																								return (NMetaterm)((NMetaterm)scrutinee.childAsIs(0));
																							}
																						});
																						return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																							public final StringCatter eval() {
																								new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										return (StringCatter)matchFail.eval();
																									}
																								});
																								return (StringCatter)new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																									public final StringCatter eval() {
																										// Second name for the same Metaterm, used when the
																										// body is unparsed below.
																										final Thunk<NMetaterm> metatermAlias = new Thunk<NMetaterm>(new Thunk.Evaluable<NMetaterm>() {
																											public final NMetaterm eval() {
																												return (NMetaterm)pairValue.eval();
																											}
																										});
																										// First operand is the head: the pair's first
																										// component decorated and unparsed as a Metaterm.
																										return (StringCatter)new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return ((Decorable)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);
																											}
																										}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																											public final Object eval() {
																												return new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {new StringCatter(","), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																													public final Object eval() {
																														// The body is decorated in the current context
																														// before its unparse is read.
																														return ((NMetaterm)metatermAlias.eval()).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);
																													}
																												})}, null);
																											}
																										})}, null);
																									}
																								}).eval();
																							}
																						}).eval();
																					}
																					// A nothing body renders as the head's unparse
																					// alone, with no comma.
																					if (scrutineeNode instanceof Pnothing) {
																						return (StringCatter)((Decorable)((Decorable)Util.demandIndex(lambdaArgs, 0)).decorate(context, (Lazy[]) null).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair)).decorate(context, (Lazy[]) null).synthesized(silver.compiler.extension.abella_compilation.abella.Init.silver_langutil_unparse__ON__silver_compiler_extension_abella_compilation_abella_Metaterm);
																					}
																					// A node that is neither just nor nothing but
																					// forwards is retried as its forward; one that
																					// cannot forward ends in matchFail.
																					if (scrutineeIter.undecorate().hasForward()) {scrutineeIter = (DecoratedNode)scrutineeIter.forward();}
																					else return (StringCatter)matchFail.eval();
																				}
																			}
																		}.eval(context, ((NMaybe)matchExpr.eval()).decorate(context, (Lazy[]) null));
																	}
																}).eval();
															}
														}).eval();
													}
													// Describes the clause lambda as a function from
													// Pair<Metaterm, Maybe<Metaterm>> to String.
													public final TypeRep getType() {
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), new BaseTypeRep("String"));
													}
													public final String toString() {
														return "lambda at silver:compiler:extension:abella_compilation:parsing_thms:ParsedElements.sv:60:23";
													}
												}, context.childAsIsLazy(1)}, null);
											}
										}));
									}
								}), new StringCatter(". ")}, null);
							}
						})}, null);
					}
				})}, null);
			}
		};
	}
	/**
	 * Single shared runtime-type handle returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PdefineElement> prodleton = new Prodleton();
	
	/**
	 * Runtime description of this production, used to rebuild nodes from AST values and to report
	 * its shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdefineElement> {
		public Prodleton() {	super();	}
		
		/**
		 * Checks in order the result type, the child count of exactly 2 and an empty annotation
		 * list, then reifies each child against its declared type; the first failed check throws
		 * SilverError.
		 */
		public PdefineElement reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement");
			// Unification with DefinitionElement may bind type variables inside resultType; a
			// failure means the AST is being reified as some other type.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:abella_compilation:parsing_thms:defineElement AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:defineElement expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {};
			// No annotations are accepted, so any annotation name in the AST is rejected with both
			// lists printed.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:abella_compilation:parsing_thms:defineElement expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			final Object c_defines; final Object c_clauses;
			
				Object c_defines_temp;c_defines_temp = null;
			
			// Reifies child 0 as a list of Pair<String, AbellaType>; a failure is rethrown naming
			// child "defines", index 0 of 2.
			try {
				c_defines_temp = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType"))), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:defineElement", "defines", 2, 0, e);
			}
			c_defines=c_defines_temp;
			
			
				Object c_clauses_temp;c_clauses_temp = null;
			
			// Same for child 1 against the clause list type, reported as "clauses", index 1 of 2.
			try {
				c_clauses_temp = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")))), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:abella_compilation:parsing_thms:defineElement", "clauses", 2, 1, e);
			}
			c_clauses=c_clauses_temp;
			
			// Children are passed already reified, so the getters find values rather than thunks.
			return new PdefineElement(c_defines, c_clauses);
		}
		/**
		 * Takes children[0] and children[1] in order; the array must hold at least two entries,
		 * and annos are not read.
		 */
		public PdefineElement constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_defines = children[counter];
			counter++;
			final Object c_clauses = children[counter];
			counter++;
			counter = 0;
			return new PdefineElement(c_defines, c_clauses);
		}
		public String getName() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:defineElement";
		}
		public RTTIManager.Nonterminalton<NDefinitionElement> getNonterminalton() {
			return NDefinitionElement.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature matching the two child types checked in getType and reify.
			return "top::DefinitionElement ::= defines::[(String,AbellaType)] clauses::[(Metaterm,Maybe<Metaterm>)] ";
		}
		/**
		 * Kept equal to getNumberOfChildren and the arity check in reify.
		 */
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * Instances share the static prodleton, so this never creates a new one.
	 */
	public RTTIManager.Prodleton<PdefineElement> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory value whose getType presents this production as a two-argument function.
	 */
	public static final NodeFactory<NDefinitionElement> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDefinitionElement> {
		public Factory() {	super();	}
		
		/**
		 * Builds a node from the first two children; originCtx and annotations are not passed on,
		 * so the node gets a null origin.
		 */
		public final NDefinitionElement invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdefineElement(children[0], children[1]);
		}
		public final AppTypeRep getType() {
			// Curried form: defines list, then clauses list, producing a DefinitionElement.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:AbellaType")))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))))), new BaseTypeRep("silver:compiler:extension:abella_compilation:parsing_thms:DefinitionElement"));
		}
		public final String toString() {
			return "silver:compiler:extension:abella_compilation:parsing_thms:defineElement";
		}
	}
}
