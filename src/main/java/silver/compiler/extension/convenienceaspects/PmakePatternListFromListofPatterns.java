/*
 * Turns a list of Pattern values into a PatternList with Pfoldr. The fold starts from an empty
 * PpatternList_nil and, working right to left, wraps each pattern in PpatternList_more together
 * with a ',' token and the list built so far. For [p1, p2] this gives more(p1, ',', more(p2, ',',
 * nil)), and an empty input gives just nil. The static factory exposes the same conversion as a
 * one-argument function value.
 */
package silver.compiler.extension.convenienceaspects;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.core.TComma_t;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.core.NLocation;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;

public final class PmakePatternListFromListofPatterns {
	/**
	 * Any Throwable from the fold is rethrown as a TraceException naming this function.
	 */
	public static NPatternList invoke(final OriginContext originCtx, final Object c_l) {
		final  DecoratedNode context = TopNode.singleton;
		try {
		    // The nil passed after the step builder is the fold's seed, so every pattern, the last
		    // one included, gets its own ',' token inside its PpatternList_more.
		    return (NPatternList) Util.uncheckedCast(Pfoldr.invoke(originCtx, new NodeFactory<NPatternList>() {
		    	public final NPatternList invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
		    		// args[0] is the Pattern and args[1] is the PatternList already folded from
		    		// the elements after it; both are read through Thunks, so they are evaluated
		    		// on demand.
		    		return new PpatternList_more(originCtx.makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			return Util.demandIndex(args, 0);
		    		}
		    		}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			// The comma token is located at the ambient origin's parsed location when
		    			// one exists, and at PbogusLoc() otherwise.
		    			return new TComma_t(new StringCatter(","), (NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    				return PbogusLoc.invoke(originCtx);
		    			}
		    			}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    				return PgetParsedOriginLocation.invoke(originCtx, new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
		    			}
		    			}))));
		    		}
		    		}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
		    			return Util.demandIndex(args, 1);
		    		}
		    		}));
		    	}
		    	// Describes the folding step as (Pattern, PatternList) to PatternList.
		    	public final TypeRep getType() {
		    		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList")), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		    	}
		    	public final String toString() {
					  return "lambda at silver:compiler:extension:convenienceaspects:AbstractSyntax.sv:12:4";
				}}, new PpatternList_nil(originCtx.makeNewConstructionOrigin(true), false), c_l));
	   } catch(Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns" ,t); } 
	}

	public static final NodeFactory<NPatternList> factory =  new Factory();
	public static final class Factory extends NodeFactory<NPatternList> {
		/**
		 * Reads only children[0], the list of patterns.
		 */
		public final NPatternList invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {return PmakePatternListFromListofPatterns.invoke(originCtx, children[0]);}

		public final AppTypeRep getType() {
			// Type of the exposed function: a list of Pattern to a PatternList.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"))), new BaseTypeRep("silver:compiler:extension:patternmatching:PatternList"));
		}

		  public final String toString() {
			  return "silver:compiler:extension:convenienceaspects:makePatternListFromListofPatterns";
		  }}}
